/*
 * Turns an FB2 stream into plain text: it copies the stream to a temporary cache file, parses that
 * file with FictionBook, then joins the title, the author names and the section text with
 * newlines.
 */
package com.cyridex.lib_ebook_reader.reader.impl

import android.content.Context
import com.kursx.parser.fb2.FictionBook
import com.kursx.parser.fb2.Person
import com.kursx.parser.fb2.Section
import ebookreader.EbookReader
import java.io.File
import java.io.InputStream

class EbookReaderImpl(
    appContext: Context,
) : EbookReader {

    /**
     * Temp files sit under the app cache directory, and read deletes each one itself.
     */
    private val cacheDir: File = File(appContext.cacheDir, "lib_ebook_temp_files").apply {
        if (!exists()) mkdirs()
    }

    /**
     * The parser reads files, so the stream is copied into a temporary file first. The text is the
     * title, the authors' names and the sections' text, one part a line.
     */
    override fun read(inputStream: InputStream): String {
        val file = File.createTempFile("book", ".fb2", cacheDir)
        try {
            file.outputStream().use { inputStream.copyTo(it) }
            val book = FictionBook(file)
            // listOfNotNull drops a null title or null names, so a book with no authors gives the
            // title followed directly by the section text.
            return listOfNotNull(book.title, book.authors.getNames(), book.body.sections.collectText())
                .joinToString("\n")
        } finally {
            // Runs after both success and parser failure, so no temp file is left behind.
            file.delete()
        }
    }

    /**
     * This is recursive. Each section's elements are joined with newlines, and its subsections'
     * text is then appended with no separator.
     */
    private fun ArrayList<Section>.collectText(): String = joinToString("\n") { section ->
        buildString {
            append(
                section.elements.joinToString("\n") { element ->
                    element.text ?: ""
                },
            )
            append(
                section.sections.collectText(),
            )
        }
    }

    companion object {
        private fun ArrayList<Person>.getNames(): String? {
            val names = joinToString("\n") {
                it.fullName ?: ""
            }
            // Two authors with no fullName give "\n", which is blank, so the result is null.
            return names.ifBlank { null }
        }
    }
}
