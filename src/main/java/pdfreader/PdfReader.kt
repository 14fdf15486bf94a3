/*
 * Loads the whole PDF with PDFBox, strips its text, and closes the document afterwards, even on
 * failure.
 */
package pdfreader

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import java.io.InputStream

/**
 * Extracts the text of all pages of a PDF document.
 */
class PdfReader {

    fun read(inputStream: InputStream): String =
        PDDocument.load(inputStream).use { PDFTextStripper().getText(it) }
}
