package dao

import app.chat.entity.TextFileEntity

/**
 * The text_file table: files attached to chats, their texts kept apart by textId.
 */
interface FileDao {
    suspend fun insert(entity: TextFileEntity)
    suspend fun getTextFileByTextId(textId: String): TextFileEntity?
    suspend fun getTextFilesByChatId(chatId: String): List<TextFileEntity>
    suspend fun getAllTextFiles(): List<TextFileEntity>
    suspend fun deleteById(timestamp: Long)
    suspend fun deleteByChatId(chatId: String)
    suspend fun deleteAll()
}
