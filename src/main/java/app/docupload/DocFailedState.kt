/*
 * Failed document-loading state that carries the processing exception; toString prints it as
 * Failed(error=...).
 */
package app.docupload

import app.lifecycle.DocLoadingState
import com.cyridex.feature_doc_master.error.DocProcessingException

data class DocFailedState(
    val error: DocProcessingException,
) : DocLoadingState() {

    override fun toString(): String = "Failed(error=$error)"
}
