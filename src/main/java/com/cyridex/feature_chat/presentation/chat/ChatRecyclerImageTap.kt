/*
 * Logs a chat image tap, then dispatches navigation to the detailed image screen with the tapped
 * image URL.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.NavigateToDetailedImageAction

class ChatRecyclerImageTap(private val viewModel: ChatViewModel) : (String) -> Unit {
    override fun invoke(imageUrl: String) {
        viewModel.analyticsAdapter.logEvent("chat_image_tap")
        viewModel.dispatchAction(NavigateToDetailedImageAction(imageUrl))
    }
}
