/*
 * Requests a completion for one user message and streams the answer into a BotMessageCollector.
 * run reads the chat settings and current view state from the view model, builds an optional
 * system message, runs the completion flow on the IO dispatcher and suspends until the flow
 * finishes.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import openai.chat.gpt.assistantx.R

/**
 * Отправляет запрос в LLM и передаёт ответ в [BotMessageCollector].
 */
internal class ResolveBotMessageBlock(
    private val viewModel: ChatViewModel,
    private val request: Message.UserRequest,
    private val sources: MutableSet<WebSource>,
) {
    suspend fun run() {
        val useCase = viewModel.getCompletionFlowUseCase
        val chatSettingsDelegate = viewModel.chatSettingsDelegate
        val chatSettings = chatSettingsDelegate.getState()
        // A system message is sent only when settings exist and isGpt4LockVisible is true;
        // otherwise settingsRequest is null.
        val systemRequest = if (chatSettings != null && chatSettings.isGpt4LockVisible) {
            // Системное сообщение с выбранными настройками чата
            val text = chatSettingsDelegate.getChatSettingsMessageTextUseCase(chatSettings.chatSettings)
            Message.SystemRequest(System.currentTimeMillis(), chatSettings.chatId, text)
        } else {
            null
        }
        val chat = viewModel.state.value
        val completionFlow = useCase(
            request = request,
            settingsRequest = systemRequest,
            gptModel = chat.gptModel,
            chatType = chat.chatType,
            imageSettings = chat.imageSettings,
        ).flowOn(viewModel.dispatcherIo).onEach { }
        // The collector gets the same mutable sources set that the caller passed in.
        completionFlow.collect(BotMessageCollector(viewModel, sources))
    }
}
