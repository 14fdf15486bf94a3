package com.cyridex.feature_chat.presentation.chat

import actions.ChatItem
import actions.ChatViewState

/**
 * Replaces the whole item list, for example with the trailing user message dropped.
 */
internal class ChatViewModelOnStopSearchClicked1StateUpdate(
    private val messages: List<ChatItem>
) : (ChatViewState) -> ChatViewState {

    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(
            items = messages
        )
    }
}
