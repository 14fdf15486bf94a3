/*
 * Clears follow-up suggestions from the chat state. It removes every FollowUpItem and empties the
 * action prompts on file messages. All other items and state fields are left unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import actions.FileMessageItem
import actions.FollowUpItem

internal object OnTextEnteredInternalReducer : Function1<ChatViewState, ChatViewState> {

    override fun invoke(
        state: ChatViewState,
    ): ChatViewState {
        // Filtering runs before mapping, so follow-up items are dropped before the when ever sees
        // them.
        val items = state.items
            .filter { it !is FollowUpItem }
            .map {
                when (it) {
                    is FileMessageItem -> it.copy(actionPrompts = emptyList())
                    else -> it
                }
            }
        
        return state.copy(
            items = items,
        )
    }

}
