/*
 * Replaces the chat items with the given messages and clears the waiting flag, the same effect on
 * state as the first interrupt reducer.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatListItem
import actions.ChatViewState

internal class ResolveBotMessageMessagesReducer(
    private val messages: List<ChatListItem>,
) : Function1<ChatViewState, ChatViewState> {

    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        return state.copy(
            items = messages,
            isWaiting = false,
        )
    }

}
