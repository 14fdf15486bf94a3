/*
 * Counts one more follow-up line and stores its text as an entity linked to the answer and its
 * chat.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.chat.entity.FollowUpQuestionEntity
import com.cyridex.lib_database.repository.impl.ChatDataRepositoryImpl
import com.cyridex.lib_open_ai.client.Message
import kotlin.jvm.internal.Ref

internal suspend fun GetFollowUpQuestionUseCaseImpl.saveFollowUpQuestion(
    tag: String,
    lineCount: Ref.IntRef,
    answer: Message.BotAnswer,
) {
    // Counted before the insert, so a throwing insert still leaves the shared counter raised.
    lineCount.element++
    val followUpQuestionsDao = (chatDataRepository as ChatDataRepositoryImpl).followUpQuestionsDao
    val followUpQuestionEntity = FollowUpQuestionEntity(
        0L,
        answer.id,
        answer.chatId,
        tag,
    )
    followUpQuestionsDao.insert(followUpQuestionEntity)
}
