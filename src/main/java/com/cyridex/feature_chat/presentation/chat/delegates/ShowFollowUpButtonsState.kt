/*
 * A state reducer that replaces the first FollowUpItem in place with a copy whose showButtons is
 * false. The state is returned unchanged when there is no such item.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.FollowUpItem

object ShowFollowUpButtonsState : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState {
        val item = state.items
            .firstOrNull { it is FollowUpItem }
            ?: return state
        val updatedItems = state.items.run {
            val index = indexOf(item)
            if (index != -1) {
                toMutableList().apply {
                    add(index + 1, (item as FollowUpItem).copy(showButtons = false))
                    removeAt(index)
                }.toList()
            } else {
                this
            }
        }
        return state.copy(items = updatedItems)
    }
}
