/*
 * A reducer that posts the prompt's next question into the chat as a PromptQuestionItem and
 * advances currentQuestionIndex by one.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.PromptQuestionItem

/**
 * Add a question to the chat
 */
class AskUserStateUpdate(
    private val delegate: PromptQuestioningDelegate,
) : (ChatViewState) -> ChatViewState {

    /**
     * The state comes back unchanged when there is no prompt, no question list, or the index is
     * past the end. For example, with 3 questions and index 2 it adds the third question and sets
     * the index to 3, so the next call changes nothing.
     */
    override fun invoke(state: ChatViewState): ChatViewState = state.prompt?.questions
        ?.let {
            state.currentQuestionIndex.let { currentIndex ->
                it.getOrNull(currentIndex)
                    ?.let { question ->
                        // Если вопросы еще остались в состояние
                        state.copy(
                            items = listOf(
                                PromptQuestionItem(
                                    text = question,
                                    timestamp = System.currentTimeMillis(),
                                ),
                            ) + state.items,
                            currentQuestionIndex = currentIndex + 1,
                        )
                    }
            }
        } ?: state
}
