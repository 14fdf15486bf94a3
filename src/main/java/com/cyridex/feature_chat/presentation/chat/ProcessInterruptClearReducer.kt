/*
 * Clears only the waiting flag, leaving items and every other state field as they were.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState

internal object ProcessInterruptClearReducer : Function1<ChatViewState, ChatViewState> {

    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        return state.copy(
            isWaiting = false,
        )
    }

}
