/*
 * Runs text recognition on a bitmap on the IO dispatcher and reflects progress and failure in a
 * RecognitionState. Two flows share that pattern: area recognition merges the recognized blocks'
 * bounding boxes into one selected area kept in state, while full recognition logs analytics
 * events and, on success, sends a CloseState action carrying the text. Every state update casts
 * the current state to RecognitionState.
 */
package com.cyridex.feature_text_recognition.presentation.recognition

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import com.cyridex.lib_base.presentation.BaseViewModel
import app.recognition.RecognitionAnalytics
import app.recognition.RecognizeUseCase
import textrecognition.CloseState
import textrecognition.RecognitionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import events.AnalyticsEvent
import app.base.collectors.ViewState

class RecognitionViewModel(
    private val recognizeUseCase: RecognizeUseCase,
    private val recognitionAnalytics: RecognitionAnalytics,
) : BaseViewModel() {

    override fun initialState(): ViewState {
        return RecognitionState(
            inProgress = false,
            hasError = false,
            selectedArea = Rect(),
        )
    }

    var uiState: CloseState? = null

    fun startAreaRecognition(bitmap: Bitmap) {
        viewModelScope.launch {
            // Setting hasError back to false means a retry after a failure shows only progress.
            updateState {
                (this as RecognitionState).copy(
                    inProgress = true,
                    hasError = false,
                )
            }
            val text = withContext(Dispatchers.IO) {
                recognizeUseCase(bitmap)
            }

            if (text != null) {
                // Rect.union with an empty rect takes the other rect, so the first non-null box
                // becomes the area. For example, boxes (0,0,10,10) and (5,5,20,30) give
                // (0,0,20,30). Blocks without a box are skipped, and if every box is null the area
                // stays empty.
                var selectedArea = Rect()

                // Union of the bounding boxes of all recognized blocks
                text.textBlocks.forEach {
                    it.boundingBox?.let { bb ->
                        selectedArea = Rect(selectedArea).apply { union(bb) }
                    }
                }

                updateState {
                    (this as RecognitionState).copy(
                        inProgress = false,
                        hasError = false,
                        selectedArea = selectedArea,
                    )
                }
            } else {
                // A null result from the use case counts as a failure.
                updateState { (this as RecognitionState).copy(inProgress = false, hasError = true) }
            }
        }
    }

    fun startRecognition(
        action: String,
        source: String,
        bitmap: Bitmap,
    ) {
        viewModelScope.launch {
            // The start event is logged before the state changes.
            recognitionAnalytics.analyticsManager.trackEvent(
                AnalyticsEvent("recognition_started")
                    .apply {
                        addParam("source", source)
                        addParam("place", action)
                    },
            )
            updateState {
                (this as RecognitionState).copy(
                    inProgress = true,
                    hasError = false,
                )
            }
            val text = withContext(Dispatchers.IO) {
                recognizeUseCase(bitmap)
            }

            if (text != null) {
                recognitionAnalytics.trackRecognition("success", action)
                // On success the text leaves through a one-off action, and inProgress is left true
                // in state.
                sendAction(CloseState(text))
            } else {
                recognitionAnalytics.trackRecognition("fail", action)
                updateState { (this as RecognitionState).copy(inProgress = false, hasError = true) }
            }
        }
    }
}
