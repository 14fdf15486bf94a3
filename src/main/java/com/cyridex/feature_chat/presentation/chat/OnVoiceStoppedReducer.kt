/*
 * Returns the chat state with voiceInput set to null and every other field copied unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState

internal object OnVoiceStoppedReducer : Function1<ChatViewState, ChatViewState> {

    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        return state.copy(
            voiceInput = null,
        )
    }

}
