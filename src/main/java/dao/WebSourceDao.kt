/*
 * Suspend calls that store many sources in one insertAll, list the sources of one answer, and
 * delete by chat or all.
 */
package dao

import app.chat.entity.WebSourceEntity

/**
 * The web_source table: sources of a bot answer, keyed by the answer's remoteId.
 */
interface WebSourceDao {
    suspend fun insertAll(entities: List<WebSourceEntity>)
    suspend fun getByBotAnswerId(botAnswerId: String): List<WebSourceEntity>
    suspend fun deleteByChatId(chatId: String)
    suspend fun deleteAll()
}
