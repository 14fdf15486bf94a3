/*
 * Swaps in the given message list without touching the waiting flag, unlike the first interrupt
 * reducer, which also clears it.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatListItem
import actions.ChatViewState

internal class ProcessInterruptSecondReducer(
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
