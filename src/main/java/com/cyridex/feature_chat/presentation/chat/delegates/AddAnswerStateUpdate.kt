/*
 * Builds a reducer that adds the user's answer text to the chat as a PromptAnswerItem stamped with
 * the current time.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.PromptAnswerItem

/**
 * Add user answer in the chat
 */
class AddAnswerStateUpdate(
    private val delegate: PromptQuestioningDelegate,
    private val answer: String,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        // The new item goes at index 0, ahead of all existing items, and nothing else in the state
        // changes.
        return state.copy(
            items = listOf(
                PromptAnswerItem(
                    text = answer,
                    timestamp = System.currentTimeMillis(),
                ),
            ) + state.items,
        )
    }
}
