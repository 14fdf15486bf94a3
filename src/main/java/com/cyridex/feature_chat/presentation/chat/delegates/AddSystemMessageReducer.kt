package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatItem
import actions.ChatViewState

// Replaces the chat items with the given list.
internal class AddSystemMessageReducer(private val items: List<ChatItem>) :
    (ChatViewState) -> ChatViewState {
    /**
     * Drops all existing items, not just system ones, so pass the full list.
     */
    override fun invoke(chatViewState: ChatViewState): ChatViewState {
        return chatViewState.copy(items = items)
    }
}
