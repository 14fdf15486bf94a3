/*
 * A state reducer that keeps all other items in their original order and leaves every other field
 * unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.SystemMessageItem

// Removes every [SystemMessageItem] from the current state items.
internal object RemoveSystemMessageReducer : (ChatViewState) -> ChatViewState {
    override fun invoke(chatViewState: ChatViewState): ChatViewState {
        return chatViewState.copy(
            items = chatViewState.items.filterNot { it is SystemMessageItem },
        )
    }
}
