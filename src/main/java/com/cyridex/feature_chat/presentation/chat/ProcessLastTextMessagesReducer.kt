/*
 * Replaces the chat items with the given message list; the list is used as passed, not merged with
 * the existing items.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatListItem
import actions.ChatViewState

internal class ProcessLastTextMessagesReducer(
    private val messages: List<ChatListItem>,
) : Function1<ChatViewState, ChatViewState> {

    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        return state.copy(
            items = messages,
        )
    }

}
