/*
 * Suspend queries over stored user requests, where a request is identified by its timestamp
 * (getByTimestamp and deleteById both take it). Single lookups return null when nothing matches.
 * List queries select by chat or by pinned state, and the delete calls remove one request, one
 * chat or everything.
 */
package dao

import app.chat.entity.UserRequestEntity

/**
 * Reads and writes of the user_requests table; app.chat.db.UserRequestDao is its Room
 * implementation.
 */
interface UserRequestDao {
    suspend fun insert(entity: UserRequestEntity)
    suspend fun getByTimestamp(timestamp: Long): UserRequestEntity?
    suspend fun getFirstByChatId(chatId: String): UserRequestEntity?
    suspend fun getLastByChatId(chatId: String): UserRequestEntity?
    suspend fun getByChatId(chatId: String): List<UserRequestEntity>
    suspend fun getPinned(): List<UserRequestEntity>
    suspend fun getPinnedCount(): Int
    suspend fun getChatIds(): List<String>
    suspend fun getDistinctChatIds(): List<String>
    suspend fun deleteById(timestamp: Long)
    suspend fun deleteByChatId(chatId: String)
    suspend fun deleteAll()
    suspend fun clearPinned()
}
