/*
 * Passes the follow-up settings button's enabled flag straight to onFollowUpSettingsButtonClicked.
 */
package com.cyridex.feature_chat.presentation.chat

class ChatRecyclerFollowUpSettings(private val viewModel: ChatViewModel) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        viewModel.onFollowUpSettingsButtonClicked(isEnabled)
    }
}
