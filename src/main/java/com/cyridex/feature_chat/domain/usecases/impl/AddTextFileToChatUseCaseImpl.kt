package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_database.repository.ChatDataRepository
import app.chat.history.AddTextFileToChatUseCase
import chatusecases.ChatHistoryInteractor
import com.cyridex.lib_open_ai.client.Message

public class AddTextFileToChatUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
) : AddTextFileToChatUseCase {
    /**
     * The history gets the file message only when the repository returns one. A null result is
     * returned as is, and history is left untouched.
     */
    override suspend fun addTextFile(
        path: String,
        text: String,
    ): Message.FileMessage? =
        chatDataRepository
            .addTextFileToChat(
                path,
                text,
            )?.also { chatHistoryInteractor.addFileMessage(it) }
}
