/*
 * A reducer that swaps the chat item list for the given messages, used by stopSearch after it may
 * drop a trailing user message.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatListItem
import actions.ChatViewState

internal class ChatViewModelOnStopSearchClicked1StateUpdate(
    private val messages: List<ChatListItem>
) : (ChatViewState) -> ChatViewState {

    override fun invoke(viewState: ChatViewState): ChatViewState {
        return viewState.copy(
            items = messages
        )
    }
}
