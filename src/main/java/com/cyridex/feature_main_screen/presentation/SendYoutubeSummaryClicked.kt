/*
 * Sends YoutubeSummaryClickedAction; YoutubeSummaryClickedTask passes it to
 * runSubscriptionDependentTask.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.YoutubeSummaryClickedAction

internal class SendYoutubeSummaryClicked(
    private val viewModel: MainScreenViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.sendAction(YoutubeSummaryClickedAction)
    }
}
