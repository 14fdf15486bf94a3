/*
 * Keeps text as .txt files in the app's private text_files directory, named by a random UUID, and
 * records metadata through FileDao; the returned id lets readText and deleteText find the file.
 */
package com.cyridex.lib_database.repository.impl

import android.content.Context
import com.cyridex.lib_open_ai.client.Message
import dao.FileDao
import app.chat.entity.TextFileEntity
import repository.TextFilesRepository
import java.io.File
import java.util.UUID

class TextFilesRepositoryImpl(
    context: Context,
    private val textFileDao: FileDao,
) : TextFilesRepository {

    /**
     * Created once at construction so later writes have a directory to go into.
     */
    private val textFilesDir = File(context.filesDir, "text_files").apply {
        if (!exists()) mkdirs()
    }

    override fun deleteText(id: String) {
        File(textFilesDir, "$id.txt").delete()
    }

    /**
     * Throws if no file exists for this id, for example after deleteText.
     */
    override fun readText(id: String): String {
        return File(textFilesDir, "$id.txt").bufferedReader().use { it.readText() }
    }

    // Writes the text to a new file named by a random id and records it in the database
    override suspend fun saveText(
        filename: String,
        text: String,
        source: Message.FileMessage.Source,
        time: Long,
        getTokenLength: Int
    ) : String {
        val id = UUID.randomUUID().toString()
        val file = File(textFilesDir, "$id.txt")
        file.bufferedWriter().use { out ->
            out.write(text)
        }
        // The row stores the same id as the file name, which links the metadata to the contents.
        textFileDao.insert(TextFileEntity(
            0L,
            time,
            id,
            filename,
            "",
            source.name,
            getTokenLength
        ))
        return id
    }
}
