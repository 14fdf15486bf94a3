/*
 * A reducer run when questioning ends: it removes every PromptItem from the chat and switches
 * chatState back to FREE_CHAT.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.PromptItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel

/**
 * Reset chat state to FREE_CHAT
 */
internal object ProcessAnswersStateUpdate : (ChatViewState) -> ChatViewState {

    /**
     * prompt and currentQuestionIndex keep their values; only items and chatState change.
     */
    override fun invoke(state: ChatViewState): ChatViewState {
        val newChatState = ChatViewModel.ChatState.FREE_CHAT
        return state.copy(
            items = state.items
                .filter { it !is PromptItem },
            chatState = newChatState,
        )
    }
}
