/*
 * Replaces the whole item list with the given messages and clears voice input; other fields,
 * including the waiting flag, stay unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatListItem
import actions.ChatViewState

internal class ProceedWithRequestMessagesReducer(
    private val messages: List<ChatListItem>,
) : Function1<ChatViewState, ChatViewState> {

    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        return state.copy(
            items = messages,
            voiceInput = null,
        )
    }

}
