package dao

import app.chat.entity.ChatSettingsEntity

/**
 * The chat_settings table; the latest row of a chat holds its settings.
 */
interface ChatSettingsDao {
    suspend fun insert(entity: ChatSettingsEntity)
    suspend fun getLatestByChatId(chatId: String): ChatSettingsEntity?
    suspend fun deleteByChatId(chatId: String)
    suspend fun deleteAll()
}
