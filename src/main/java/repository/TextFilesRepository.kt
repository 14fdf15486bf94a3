/*
 * A contract for storing, reading and deleting attachment texts.
 */
package repository

import com.cyridex.lib_open_ai.client.Message

/**
 * Texts of attached files, kept as files named by their id; saveText also records the file in the
 * database.
 */
interface TextFilesRepository {
    fun deleteText(textId: String)
    fun readText(textId: String): String
    /**
     * Only saving suspends; reading and deleting are plain calls.
     */
    suspend fun saveText(
        filename: String,
        text: String,
        source: Message.FileMessage.Source,
        time: Long,
        getTokenLength: Int,
    ): String
}
