/*
 * Stores the chosen model in the chat state and rebuilds each greeting item so its text matches
 * that model, keeping the item's timestamp. All other items pass through unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.GreetItem
import com.cyridex.feature_chat.domain.models.GptModel
import openai.chat.gpt.assistantx.R

internal class SetModelReducer(
    private val model: GptModel,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState = state.copy(
        items = state.items
            .map { item ->
                when (item) {
                    is GreetItem -> GreetItem(
                        greetingRes = when (model) {
                            // Only GPT4 gets the GPT4 greeting, and every other model gets the
                            // default one.
                            GptModel.GPT4 -> R.string.chat_greeting_message_gpt4
                            else -> R.string.chat_greeting_message
                        },
                        timestamp = item.timestamp,
                    )

                    else -> item
                }
            },
        gptModel = model,
    )
}
