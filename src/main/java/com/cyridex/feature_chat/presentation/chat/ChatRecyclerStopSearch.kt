/*
 * Forwards a stop-search tap straight to the view model.
 */
package com.cyridex.feature_chat.presentation.chat

class ChatRecyclerStopSearch(private val viewModel: ChatViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onStopSearchClicked()
    }
}
