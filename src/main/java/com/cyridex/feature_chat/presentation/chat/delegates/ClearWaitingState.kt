package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState

// Clears the waiting flag of the chat state.
internal object ClearWaitingState : (ChatViewState) -> ChatViewState {
    /**
     * Touches only isWaiting; every other field keeps its current value.
     */
    override fun invoke(chatViewState: ChatViewState): ChatViewState {
        return chatViewState.copy(isWaiting = false)
    }
}
