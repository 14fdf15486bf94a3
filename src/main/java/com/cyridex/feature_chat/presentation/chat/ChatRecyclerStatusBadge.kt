/*
 * Opens image settings from the status badge, logging the entry point as "status" before
 * dispatching the navigation action.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.NavigateToImageSettingsAction

class ChatRecyclerStatusBadge(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsAdapter.logImageSettingsOpen("status")

        viewModel.dispatchAction(NavigateToImageSettingsAction)
    }
}
