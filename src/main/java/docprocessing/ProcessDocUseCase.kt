/*
 * A processed document ends either as ProcessDocSuccess, or as ProcessDocError carrying the
 * exception that stopped it.
 */
package docprocessing

import android.net.Uri
import com.cyridex.feature_doc_master.error.DocProcessingException

/**
 * Reads the document behind a content uri and saves its text for a chat.
 */
interface ProcessDocUseCase {

    suspend operator fun invoke(uri: Uri): ProcessDocResult
}

/**
 * Sealed, so a when over its two results needs no else branch.
 */
sealed class ProcessDocResult

/** The text was saved under [textId]; [tokens] counts the whole text, before any cut. */
data class ProcessDocSuccess(
    val textId: String,
    val tokens: Int,
    val isTruncated: Boolean,
) : ProcessDocResult()

data class ProcessDocError(val error: DocProcessingException) : ProcessDocResult()
