/*
 * Sends ShowWhatsNewAction if that check passes. Then, if the special offer check passes, it
 * tracks banner_required, waits 2500 ms and sends NavigateToSubscriptionAction for SPECIAL_OFFER.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.ShowWhatsNewAction
import com.cyridex.feature_html_webview.analytics.Placement
import com.cyridex.feature_html_webview.presentation.model.HtmlType
import kotlinx.coroutines.delay

internal class ScreenCreatedTask(
    private val viewModel: MainScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (viewModel.checkWhatsNewRequiredUseCase()) {
            viewModel.sendAction(ShowWhatsNewAction)
        }

        if (viewModel.checkSpecialOfferUseCase()) {
            // Tracked before the delay, so the event is logged even if the coroutine is cancelled
            // during the wait.
            viewModel.analyticsAdapter.trackEvent("banner_required")
            delay(2500)
            viewModel.sendAction(NavigateToSubscriptionAction(HtmlType.SPECIAL_OFFER, Placement.SPECIAL_OFFER))
        }
    }
}
