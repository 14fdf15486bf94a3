/*
 * Opens chat settings from the status badge, logging that source and passing along the current
 * chatSettings.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.NavigateToChatSettingsAction
import actions.ChatViewState

class ChatRecyclerSettingsBadge(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsAdapter.logEvent("chat_settings_open", "source" to "status_badge")
        // The state is read at tap time and cast to ChatViewState, so the cast throws if the state
        // holds any other type.
        viewModel.dispatchAction(
            NavigateToChatSettingsAction(
                chatSettings = (viewModel.state.value as ChatViewState).chatSettings,
            )
        )
    }
}
