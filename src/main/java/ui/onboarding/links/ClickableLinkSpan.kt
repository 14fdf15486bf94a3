/*
 * Styles and handles a clickable link, and kind decides how. The two onboarding kinds send an
 * OpenUrl action to the OnboardingFragment's view model and take their color from a resource.
 * Every other kind calls the premium callback of a FreeMessages2View and uses a fixed hex color
 * with no underline. host is typed Any, so kind also decides what it is cast to, in both onClick
 * and updateDrawState.
 */
package ui.onboarding.links

import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.cyridex.feature_free_messages.presentation.view.FreeMessages2View
import com.cyridex.feature_onboarding.presentation.OnboardingFragment
import openai.chat.gpt.assistantx.R

class ClickableLinkSpan(
    private val host: Any,
    private val kind: Int,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        when (kind) {
            // Kinds 0 and 1 need host to be an OnboardingFragment; any other host type makes the
            // cast throw ClassCastException.
            KIND_ONBOARDING_PRIVACY -> (host as OnboardingFragment).viewModel.sendAction(
                OpenUrl(uri = Uri.parse("https://privacy.example/policy"))
            )
            KIND_ONBOARDING_TERMS -> (host as OnboardingFragment).viewModel.sendAction(
                OpenUrl(uri = Uri.parse("https://privacy.example/policy"))
            )
            // Any other kind is the premium link of FreeMessages2View
            else -> (host as FreeMessages2View).onPremiumClicked?.invoke()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            KIND_ONBOARDING_PRIVACY -> {
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so drawing with these kinds needs an attached fragment.
                val colorId = ContextCompat.getColor(
                    (host as OnboardingFragment).requireContext(),
                    R.color.colorMainsPrimary30
                )
                ds.linkColor = colorId
                super.updateDrawState(ds)
            }
            KIND_ONBOARDING_TERMS -> {
                val colorId = ContextCompat.getColor(
                    (host as OnboardingFragment).requireContext(),
                    R.color.colorMainsPrimary30
                )
                ds.linkColor = colorId
                super.updateDrawState(ds)
            }

            else -> {
                ds.linkColor = Color.parseColor("#ffd91b")
                super.updateDrawState(ds)
                // The underline is cleared only after super, because ClickableSpan.updateDrawState
                // turns it on; clearing it earlier would be undone.
                ds.isUnderlineText = false
            }
        }
    }

    companion object {
        const val KIND_ONBOARDING_TERMS = 1
        const val KIND_ONBOARDING_PRIVACY = 0
    }
}
