/*
 * Sends DocMasterClickedAction; DocMasterClickedTask passes it to runSubscriptionDependentTask.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.DocMasterClickedAction

internal class SendDocMasterClicked(
    private val viewModel: MainScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.sendAction(DocMasterClickedAction)
    }
}
