/*
 * Sends WebSearchClickedAction; WebSearchClickedTask passes it to runSubscriptionDependentTask.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.WebSearchClickedAction

internal class SendWebSearchClicked(
    private val viewModel: MainScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.sendAction(WebSearchClickedAction)
    }
}
