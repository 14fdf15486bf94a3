/*
 * Attaches a stored text to a chat through the repository; only when a file message comes back is
 * it also added to chat history, and a null result is returned with nothing recorded.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_database.repository.ChatDataRepository
import app.chat.history.AddTextFileToChatUseCase
import usecases.ChatHistoryInteractor
import com.cyridex.lib_open_ai.client.Message

public class AddTextFileToChatUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
) : AddTextFileToChatUseCase {
    override suspend fun invoke(
        chatId: String,
        textId: String,
    ): Message.FileMessage? =
        chatDataRepository
            .addTextFileToChat(
                chatId,
                textId,
            )?.also { chatHistoryInteractor.addFileMessage(it) }
}
