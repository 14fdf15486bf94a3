/*
 * Takes the book's stream and returns its text as one string.
 */
package ebookreader

import java.io.InputStream

/**
 * Extracts the text of an e-book (FictionBook 2).
 */
interface EbookReader {

    fun read(inputStream: InputStream): String
}
