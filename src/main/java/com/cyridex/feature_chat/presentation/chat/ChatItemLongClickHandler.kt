/*
 * On a long press, hands the chat item to the message actions delegate to visualize it, and
 * returns true to report the press as consumed.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatItem

class ChatItemLongClickHandler(private val viewModel: ChatViewModel) : (ChatItem) -> Boolean {

    override fun invoke(chatItem: ChatItem): Boolean {
        viewModel.messageActionsDelegate.emitVisualizeAction(chatItem)
        return true
    }
}
