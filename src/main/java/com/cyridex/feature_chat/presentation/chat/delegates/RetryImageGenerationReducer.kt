/*
 * Replaces the chat items with a list fixed at construction and leaves all other state fields as
 * they were.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatListItem
import actions.ChatViewState

internal class RetryImageGenerationReducer(
    private val items: List<ChatListItem>,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState =
        viewState.copy(items = items)
}
