/*
 * A reducer that replaces just the voiceInput field with the given title and copies every other
 * field unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState

internal class ChatViewModelOnScreenCreated2StateUpdate(
    private val title: String
) : (ChatViewState) -> ChatViewState {

    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(
            voiceInput = title,
        )
    }
}
