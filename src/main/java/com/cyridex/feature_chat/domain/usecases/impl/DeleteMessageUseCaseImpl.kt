/*
 * Deletes a chat message from the database and then from the chat history interactor. The
 * message's subtype selects which DAO removes the row, keyed by the message's timestamp. Only user
 * requests, bot answers and file messages have rows to delete.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat.history.DeleteMessageUseCase
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_database.repository.impl.ChatDataRepositoryImpl
import com.cyridex.lib_open_ai.client.Message
import usecases.ChatHistoryInteractor

class DeleteMessageUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
) : DeleteMessageUseCase {

    override suspend fun invoke(removedMessage: Message) {
        // The cast gives access to the concrete repository's DAOs; any other ChatDataRepository
        // implementation throws ClassCastException here.
        val repository = chatDataRepository as ChatDataRepositoryImpl
        when (removedMessage) {
            is Message.UserRequest -> {
                // The timestamp serves as the row id in each of the three tables.
                repository.userRequestDao.deleteById(removedMessage.timestamp)
            }

            is Message.BotAnswer -> {
                repository.botAnswerDao.deleteById(removedMessage.timestamp)
            }

            is Message.FileMessage -> {
                repository.fileDao.deleteById(removedMessage.timestamp)
            }

            // Nothing to delete in the database for these message types
            is Message.SystemRequest -> {
            }

            is Message.AnalyticsAnswer -> {
            }

            is Message.OperationAnswer -> {
            }

            is Message.WebSourcesAnswer -> {
            }
        }
        // If a DAO delete throws, this removal is skipped and the message stays in the history.
        chatHistoryInteractor.remove(removedMessage)
    }
}
