/*
 * Without a subscription, variant 1 shows the first badge and 2 the second; any other variant, or
 * having a subscription, hides both.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.MainScreenViewState

internal class ScreenStartedBadgeReducer(
    private val hasSubscription: Boolean,
    private val it: Int,
) : (MainScreenViewState) -> MainScreenViewState {

    override fun invoke(
        state: MainScreenViewState,
    ): MainScreenViewState = state.copy(
        isFreeMessagesBadgeVisible = !hasSubscription && it == 1,
        isFreeMessagesBadge2Visible = !hasSubscription && it == 2,
    )
}
