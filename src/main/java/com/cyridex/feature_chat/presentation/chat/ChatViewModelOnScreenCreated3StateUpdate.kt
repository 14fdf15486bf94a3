/*
 * A reducer used by the free messages collector that overwrites freeMessagesCount with the latest
 * value and keeps the rest of the state.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState

internal class ChatViewModelOnScreenCreated3StateUpdate(
    private val freeMessagesCount: Int
) : (ChatViewState) -> ChatViewState {

    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(
            freeMessagesCount = freeMessagesCount
        )
    }
}
