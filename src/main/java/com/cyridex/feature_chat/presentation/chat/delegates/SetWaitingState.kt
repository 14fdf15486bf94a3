/*
 * A state reducer that sets the waiting flag and copies every other field unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState

internal object SetWaitingState : (ChatViewState) -> ChatViewState {
    override fun invoke(chatViewState: ChatViewState): ChatViewState {
        return chatViewState.copy(isWaiting = true)
    }
}
