/*
 * Deletes every stored follow-up question for the answer's chat, then waits 500 ms before
 * returning.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_database.repository.impl.ChatDataRepositoryImpl
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.delay

internal suspend fun GetFollowUpQuestionUseCaseImpl.deleteFollowUpQuestions(answer: Message.BotAnswer) {
    // Throws ClassCastException unless chatDataRepository is a ChatDataRepositoryImpl.
    val followUpQuestionsDao = (chatDataRepository as ChatDataRepositoryImpl).followUpQuestionsDao
    followUpQuestionsDao.deleteByChatId(answer.chatId)
    delay(500)
}
