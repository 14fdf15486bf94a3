/*
 * Immutable view state for the upload sheet, where every display value is computed once from
 * loadingState and fileName when an instance is built.
 */
package app.docupload

import app.base.collectors.ViewState
import app.lifecycle.DocLoadingState
import openai.chat.gpt.assistantx.R

data class UploadDocViewState(
    val loadingState: DocLoadingState,
    val fileName: String?,
    val textId: String?,
    val maxFileSizeMb: Int,
) : ViewState {

    /**
     * Starts idle with no file name or text id and keeps only the size limit.
     */
    constructor(maxFileSizeMb: Int) : this(DocIdleState, null, null, maxFileSizeMb)

    /**
     * The accent is red only in the failed state and white otherwise, and tintColor copies it.
     */
    val accentColor: Int = if (loadingState is DocFailedState) {
        R.color.colorAccentsRed
    } else {
        R.color.colorAccentsWhite
    }

    val fileIcon: Int? = if (fileName.isNullOrBlank()) null else R.drawable.ic_file_filled
    val tintColor: Int = accentColor

    /**
     * The upload icon shows only while idle, and every other state shows the close icon.
     */
    val uploadIcon: Int =
        if (loadingState == DocIdleState) R.drawable.ic_file_upload_filled else R.drawable.ic_close_circle

    /**
     * No button text while the document is processed; the progress view shows instead.
     */
    val buttonTextRes: Int? = when (loadingState) {
        DocProcessingState -> null
        else -> R.string.button_summarize
    }

    val isInProgress: Boolean = loadingState == DocProcessingState

    val isCompleted: Boolean = loadingState == DocCompletedState
}
