/*
 * Feeds each emitted Int into the main screen state through ScreenCreatedBadgeReducer, together
 * with a mutable flag shared with the caller.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.MainScreenViewState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ScreenCreatedCollector(
    private val viewModel: MainScreenViewModel,
    private val shownFlag: Ref.BooleanRef,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        viewModel.updateState { ScreenCreatedBadgeReducer(value, shownFlag)(this as MainScreenViewState) }
        // The flag is set after the update, so the first reducer call still sees its earlier
        // value.
        shownFlag.element = true
    }
}
