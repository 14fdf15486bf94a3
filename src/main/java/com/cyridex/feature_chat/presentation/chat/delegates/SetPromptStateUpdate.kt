/*
 * A reducer that starts a questioning round for the given Prompt: it removes PromptItems left from
 * earlier rounds, sets chatState to QUESTIONING and stores the prompt.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.PromptItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_prompts.model.Prompt

/**
 * Reset previous questions and set a new Prompt to a state
 */
class SetPromptStateUpdate(
    private val prompt: Prompt,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        val newChatState = ChatViewModel.ChatState.QUESTIONING
        // currentQuestionIndex restarts at 0, so the next ask-user update posts the prompt's first
        // question.
        return state.copy(
            items = state.items
                .filter { it !is PromptItem },
            chatState = newChatState,
            prompt = prompt,
            currentQuestionIndex = 0,
        )
    }
}
