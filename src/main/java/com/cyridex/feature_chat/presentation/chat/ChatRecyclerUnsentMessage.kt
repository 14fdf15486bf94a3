/*
 * Forwards a tap on an unsent message straight to the view model.
 */
package com.cyridex.feature_chat.presentation.chat

class ChatRecyclerUnsentMessage(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onUnsentMessageClicked()
    }
}
