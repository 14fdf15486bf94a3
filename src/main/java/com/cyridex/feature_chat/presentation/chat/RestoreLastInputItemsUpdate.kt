package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import actions.UserMessageItem

/**
 * The state update for [ChatViewModel.restoreLastInput], which takes the user's input out of items.
 */
internal class RestoreLastInputItemsUpdate(
    private val input: UserMessageItem,
) : (ChatViewState) -> ChatViewState {
    /**
     * Removes input from the items: it was deleted from storage, and its text goes back into the input.
     */
    override fun invoke(state: ChatViewState) = state.copy(items = state.items - input)
}
