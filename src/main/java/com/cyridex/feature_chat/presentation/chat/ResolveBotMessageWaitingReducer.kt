/*
 * Sets the waiting flag to true, leaving items and all other state fields unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState

internal object ResolveBotMessageWaitingReducer : Function1<ChatViewState, ChatViewState> {

    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        return state.copy(
            isWaiting = true,
        )
    }

}
