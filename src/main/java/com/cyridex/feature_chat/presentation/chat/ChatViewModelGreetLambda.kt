/*
 * Appends a greeting to the chat state by returning a copy whose item list gains one GreetItem
 * stamped with the current time. The greeting text is chosen from the web-search flag and the
 * selected model.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import actions.GreetItem
import com.cyridex.feature_chat.domain.models.GptModel
import kotlin.jvm.internal.Lambda

internal class ChatViewModelGreetLambda(
    val viewModel: ChatViewModel,
    val webSearchEnabled: Boolean,
) : Lambda<ChatViewState>(1), Function1<ChatViewState, ChatViewState> {
    override fun invoke(it: ChatViewState): ChatViewState {
        val newMessages = it.items
        val newChatTime = System.currentTimeMillis()
        // Web search takes precedence over the model; without it, only GPT4 gets its own greeting
        // and every other model gets the default one.
        val newType = when (webSearchEnabled) {
            true -> openai.chat.gpt.assistantx.R.string.chat_greeting_message_web_search
            false -> when (it.gptModel) {
                GptModel.GPT4 -> openai.chat.gpt.assistantx.R.string.chat_greeting_message_gpt4
                else -> openai.chat.gpt.assistantx.R.string.chat_greeting_message
            }
        }
        return it.copy(
            items = newMessages + GreetItem(
                greetingRes = newType,
                timestamp = newChatTime,
            ),
        )
    }
}
