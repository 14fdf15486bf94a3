/*
 * Sends ProImageSettingsClickedAction; ProImageSettingsClickedTask passes it to
 * runSubscriptionDependentTask.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.ProImageSettingsClickedAction

internal class SendProImageSettingsClicked(
    private val viewModel: MainScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.sendAction(ProImageSettingsClickedAction)
    }
}
