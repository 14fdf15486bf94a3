/*
 * Styles and handles a link click, with host and span typed Any and cast according to kind. Kinds
 * 0 and 1 send an OpenUrl action to the OnboardingFragment in host, and they color the link from
 * span, which must then be a Context. Any other kind expects host to be a (String) -> Boolean
 * handler and span to be a URLSpan, and it draws with the default ClickableSpan styling.
 */
package ui.onboarding.links

import android.content.Context
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import openai.chat.gpt.assistantx.R

class UrlInterceptingSpan(
    private val kind: Int,
    private val host: Any,
    private val span: Any,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            KIND_ONBOARDING_PRIVACY_1 -> {
                (host as OnboardingFragment).viewModel.sendAction(
                    OpenUrl(uri = Uri.parse("https://privacy.example/policy"))
                )
            }
            KIND_ONBOARDING_PRIVACY -> {
                (host as OnboardingFragment).viewModel.sendAction(
                    OpenUrl(uri = Uri.parse("https://privacy.example/policy"))
                )
            }

            // Any other kind lets the handler intercept the URL before the span opens it
            else -> {
                val handler = host as (String) -> Boolean
                val urlSpan = span as URLSpan
                // A false result means the handler did not take the URL, so the URLSpan's own
                // click behaviour runs; a true result stops it.
                if (!handler.invoke(urlSpan.url)) {
                    urlSpan.onClick(widget)
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            KIND_ONBOARDING_PRIVACY_1 -> {
                val colorId = (span as Context).getColor(R.color.colorMainsPrimary30)
                ds.linkColor = colorId
                super.updateDrawState(ds)
            }
            KIND_ONBOARDING_PRIVACY -> {
                val colorId = (span as Context).getColor(R.color.colorMainsPrimary30)
                ds.linkColor = colorId
                super.updateDrawState(ds)
            }
            else -> super.updateDrawState(ds)
        }
    }

    companion object {
        /**
         * These values are the reverse of ClickableLinkSpan, where the privacy kind is 0.
         */
        const val KIND_ONBOARDING_PRIVACY = 1
        const val KIND_ONBOARDING_PRIVACY_1 = 0
    }
}
