/*
 * Forwards a stop-generating tap straight to the view model.
 */
package com.cyridex.feature_chat.presentation.chat

class ChatRecyclerStopGenerating(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onStopGeneratingClicked()
    }
}
