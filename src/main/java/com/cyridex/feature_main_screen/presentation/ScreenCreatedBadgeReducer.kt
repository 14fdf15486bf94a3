/*
 * Copies the view state, setting numberFreeMessages from the given count and from the requested
 * flag's value at the moment the reducer runs.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.MainScreenViewState
import kotlin.jvm.internal.Ref
import ui.freemessages.tutorial.FreeMessagesInfo

internal class ScreenCreatedBadgeReducer(
    private val it: Int,
    private val requested: Ref.BooleanRef,
) : (MainScreenViewState) -> MainScreenViewState {

    override fun invoke(
        state: MainScreenViewState,
    ): MainScreenViewState = state.copy(
        numberFreeMessages = FreeMessagesInfo(it, requested.element),
    )
}
