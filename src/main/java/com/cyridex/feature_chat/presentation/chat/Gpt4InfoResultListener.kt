/*
 * Handles the result from the GPT models info screen. When the bundle's open-subscription flag is
 * set, it dispatches an HTML screen effect for the GPT switch placement, then clears the stored
 * result.
 */
package com.cyridex.feature_chat.presentation.chat

import android.os.Bundle
import androidx.fragment.app.clearFragmentResult
import actions.HtmlScreenEffect
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType

class Gpt4InfoResultListener(private val fragment: ChatFragment) : (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        fragment.viewModel.apply {
            // getBoolean returns false when the key is absent, so no effect is dispatched unless
            // the flag was set to true.
            val openSubscription = bundle.getBoolean("GPT_MODELS_INFO_OPEN_SUBSCRIPTION_KEY")
            if (openSubscription) {
                dispatchAction(
                    HtmlScreenEffect(
                        htmlType = HtmlType.GPT_SWITCH,
                        placement = Placement.GPT_SWITCH,
                        isFirstResult = false,
                    ),
                )
            }
        }
        // The result is cleared under the request key, which is not the key read from the bundle
        // above.
        fragment.clearFragmentResult("GPT_MODELS_INFO_REQUEST_KEY")
    }
}
