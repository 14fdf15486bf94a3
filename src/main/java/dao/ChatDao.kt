package dao

import app.chat.entity.ChatDetailsEntity

/**
 * The chat_details table: a chat's name. Renaming adds a row, and the latest row is the name.
 */
interface ChatDao {
    suspend fun insert(entity: ChatDetailsEntity)
    suspend fun getLatestByChatId(chatId: String): ChatDetailsEntity?
    suspend fun deleteByChatId(chatId: String)
    suspend fun deleteAll()
}
