package dao

import app.chat.entity.BotAnswerEntity

/**
 * Reads and writes of the bot_answers table; app.chat.db.BotAnswerDao is its Room implementation.
 */
interface BotAnswerDao {
    suspend fun insert(entity: BotAnswerEntity)
    suspend fun getByRemoteId(remoteId: String): BotAnswerEntity?
    suspend fun getFirstByChatId(chatId: String): BotAnswerEntity?
    suspend fun getLastByChatId(chatId: String): BotAnswerEntity?
    suspend fun getByChatId(chatId: String): List<BotAnswerEntity>
    suspend fun getPinned(): List<BotAnswerEntity>
    suspend fun getPinnedCount(): Int
    suspend fun getChatIds(): List<String>
    suspend fun getDistinctChatIds(): List<String>
    suspend fun deleteById(timestamp: Long)
    suspend fun deleteByChatId(chatId: String)
    suspend fun deleteAll()
    suspend fun clearPinned()
}
