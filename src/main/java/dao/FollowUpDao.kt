/*
 * Suspend operations on stored follow-up questions: add one, list the questions of one bot answer,
 * or delete those of a chat or all of them.
 */
package dao

import app.chat.entity.FollowUpQuestionEntity

/**
 * The follow_up_questions table.
 */
interface FollowUpDao {
    suspend fun insert(entity: FollowUpQuestionEntity)
    suspend fun getByBotAnswerId(botAnswerId: String): List<FollowUpQuestionEntity>
    suspend fun deleteByChatId(chatId: String)
    suspend fun deleteAll()
}
