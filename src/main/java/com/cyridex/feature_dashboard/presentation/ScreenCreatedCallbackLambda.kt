/*
 * When invoked, sends the ChatPresenter action through the view model.
 */
package com.cyridex.feature_dashboard.presentation

import dashboard.ChatPresenter

internal class ScreenCreatedCallbackLambda(private val viewModel: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.sendAction(ChatPresenter)
    }
}
