/*
 * Maps a view state to a copy whose currentScreen is the constructor's screen, with all other
 * fields unchanged.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.MainScreenViewState

internal class BottomNavClickReducer(
    private val screen: Screen,
) : (MainScreenViewState) -> MainScreenViewState {

    override fun invoke(
        state: MainScreenViewState,
    ): MainScreenViewState = state.copy(
        currentScreen = screen,
    )
}
