/*
 * Sets the onboarding-and-subscription-shown flag and logs a first-launch event when the stored
 * SESSION value is exactly 1. Only after that does it query the rate-dialog use case for the
 * SESSION placement, and it sends the dialog action only if the result says to show it.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.ShowPlatformRateDialogAction
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_storage.storage.StorageKey

internal class InitRateDialogCheck(
    private val viewModel: MainScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Mark onboarding/subscription as shown before checking rate dialog
        with(viewModel.saveMainScreenReachedUseCase) {
            storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)

            // Log the first launch of the main screen
            val session = storage.getLong(StorageKey.SESSION, 0L)
            // A missing SESSION entry reads as 0L, so no event is tracked.
            if (session == 1L) {
                analyticsManager.trackEvent("main_screen_first_launch")
            }
        }
        val result = viewModel.checkPlatformRateDialogRequiredUseCase(
            placement = RateDialogPlacement.SESSION,
        )
        if (result.shouldShow) {
            viewModel.sendAction(ShowPlatformRateDialogAction(result))
        }
    }
}
