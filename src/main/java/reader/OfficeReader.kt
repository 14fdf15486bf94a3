/*
 * Picks a POI text extractor for the stream and returns all of its text, closing the extractor
 * afterwards even on error.
 */
package reader

import org.apache.poi.extractor.ExtractorFactory
import java.io.InputStream

/**
 * Extracts the text of Word, Excel and PowerPoint files, old (OLE2) and new (OOXML) alike; POI
 * tells the format from the stream's first bytes.
 */
class OfficeReader {

    fun read(inputStream: InputStream): String =
        ExtractorFactory.createExtractor(inputStream).use { it.text }
}
