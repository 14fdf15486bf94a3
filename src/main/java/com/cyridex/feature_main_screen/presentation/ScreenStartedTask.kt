/*
 * Reads the subscription status, then the badge variant, and applies ScreenStartedBadgeReducer to
 * the current state through updateState.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.MainScreenViewState

internal class ScreenStartedTask(
    private val viewModel: MainScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val hasSubscription = viewModel.checkHasSubscriptionUseCase()
        val it = viewModel.getFreeMessagesBadgeVariantUseCase()
        viewModel.updateState { ScreenStartedBadgeReducer(hasSubscription, it)(this as MainScreenViewState) }
    }
}
