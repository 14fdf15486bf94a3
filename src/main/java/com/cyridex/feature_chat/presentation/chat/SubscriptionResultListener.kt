/*
 * Handles the subscription screen result. It turns the stored result code into a subscribed flag,
 * then launches handleSubscriptionResult on the IO dispatcher with that flag and the isFirstResult
 * of the effect that opened the screen. Finally it clears the stored result.
 */
package com.cyridex.feature_chat.presentation.chat

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.clearFragmentResult
import actions.HtmlScreenEffect
import kotlinx.coroutines.launch

class SubscriptionResultListener(
    private val fragment: ChatFragment,
    private val subscriptionAction: HtmlScreenEffect
) :
    (String, Bundle) -> Unit {

    override fun invoke(
        requestKey: String,
        bundle: Bundle,
    ) {
        fragment.viewModel.apply {
            val resultCode = bundle.getInt("SUBSCRIPTION_REQUEST_KEY")
            // Only Activity.RESULT_OK (-1) counts as subscribed. A missing key reads as 0, which
            // is RESULT_CANCELED, so it counts as not subscribed.
            val isSubscribed = resultCode == Activity.RESULT_OK
            val isFirstResult = subscriptionAction.isFirstResult

            viewModelScope.launch(dispatcherIo) {
                handleSubscriptionResult(
                    result = isSubscribed,
                    isFirstLaunch = isFirstResult,
                )
            }
        }
        fragment.clearFragmentResult("SUBSCRIPTION_REQUEST_KEY")
    }
}
