/*
 * Turns a picked content URI into processed text for the upload sheet, tracking progress in
 * UploadDocViewState and reporting each outcome to analytics. onContentUriTaken resolves a display
 * name, then runs processDocUseCase on the IO dispatcher. That moves the state from processing to
 * either completed or failed. clearState either asks the fragment to open the picker or cancels
 * the work and resets the state. proceedWithText emits the text id only once one exists. The
 * running job is kept in uploadJob, so a new pick or a clear cancels the previous one.
 */
package com.cyridex.feature_doc_master.presentation

import analytics.AnalyticsAdapter
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import config.ConfigAdapter
import docprocessing.ProcessDocError
import docprocessing.ProcessDocSuccess
import docprocessing.ProcessDocUseCase
import app.docupload.DismissAction
import app.docupload.DocAction
import app.docupload.DocCompletedState
import app.docupload.DocFailedState
import app.docupload.DocIdleState
import app.docupload.DocProcessingState
import app.docupload.PickDocumentAction
import app.docupload.ProceedWithTextAction
import app.docupload.UploadDocViewState
import filename.GetFileNameUseCase
import app.base.collectors.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UploadDocViewModel(
    private val dispatcherIo: CoroutineDispatcher,
    val analyticsAdapter: AnalyticsAdapter,
    private val configAdapter: ConfigAdapter,
    private val getFileNameUseCase: GetFileNameUseCase,
    private val processDocUseCase: ProcessDocUseCase,
) : BaseViewModel() {

    /**
     * The base class types the flow as ViewState. The cast holds because initialState and every
     * updateState in this class produce UploadDocViewState.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<UploadDocViewState> get() = viewStateFlow as StateFlow<UploadDocViewState>

    /**
     * Kept so a newer pick or a clear can cancel in-flight processing before its late result
     * overwrites the state.
     */
    private var uploadJob: Job? = null

    override fun initialState(): ViewState {
        // The limit is read from config here and read again on reset in clearState.
        return UploadDocViewState(maxFileSizeMb = configAdapter.getMaxFileSizeMb())
    }

    fun onContentUriTaken(uri: Uri?) {
        if (uri == null) {
            return
        }
        // Without a display name the pick is dropped silently and the current state stays as it
        // was.
        val fileName =
            getFileNameUseCase.fileNameProvider.queryDisplayName(uri) ?: return
        // Cancelling first means only the latest pick can update the state.
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch(dispatcherIo) {
            // textId is reset so the previous document's text cannot be proceeded with while the
            // new one loads.
            updateState {
                (this as UploadDocViewState).copy(
                    loadingState = DocProcessingState,
                    fileName = fileName,
                    textId = null,
                )
            }

            // For example, "report.final.pdf" gives "pdf", while a name with no dot yields the
            // whole name.
            val fileType = fileName.substringAfterLast(".")
            val result = processDocUseCase(uri)
            when (result) {
                is ProcessDocSuccess -> {
                    analyticsAdapter.logEvent(
                        "file_loaded",
                        "tokens" to result.tokens.toString(),
                        "file_type" to fileType,
                    )
                    if (result.isTruncated) {
                        analyticsAdapter.logEvent(
                            "file_truncated",
                            "file_type" to fileType,
                        )
                    }

                    // textId is set only on success, and proceedWithText needs it.
                    updateState {
                        (this as UploadDocViewState).copy(
                            loadingState = DocCompletedState,
                            textId = result.textId,
                        )
                    }
                }

                is ProcessDocError -> {
                    analyticsAdapter.logEvent(
                        "file_read_error",
                        "error" to result.error.errorCode,
                        "file_type" to fileType,
                    )

                    // textId stays null from the start of this job, so proceedWithText does
                    // nothing after a failure.
                    updateState {
                        (this as UploadDocViewState).copy(
                            loadingState = DocFailedState(result.error),
                        )
                    }
                }
            }
        }
    }

    // Opens the picker while nothing is loaded, otherwise drops the current document.
    fun clearState() {
        if (state.value.loadingState == DocIdleState) {
            sendAction(PickDocumentAction)
        } else {
            analyticsAdapter.logEvent("file_clear")

            // Cancelling before the reset stops a running job from writing completed or failed
            // state over the fresh one.
            uploadJob?.cancel()
            updateState {
                UploadDocViewState(
                    maxFileSizeMb = configAdapter.getMaxFileSizeMb(),
                )
            }
        }
    }

    fun proceedWithText() {
        // Until processing succeeds there is no text id, so the continue click sends no action.
        val textId = state.value.textId ?: return
        sendAction(ProceedWithTextAction(textId))
    }

    fun dismiss() {
        sendAction(DismissAction)
    }
}
