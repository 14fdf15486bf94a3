/*
 * Passes a bot answer to the chat data repository to be stored in the chat history.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat.history.AppendBotAnswerUseCase
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

class AppendBotAnswerUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : AppendBotAnswerUseCase {
    /**
     * Delegates directly, so the result and any exception are the repository's.
     */
    override suspend fun invoke(answer: Message.BotAnswer) = chatDataRepository.appendBotAnswer(answer)
}
