/*
 * Holds the screen state for entering a YouTube link and turning it into summary text. Text edits
 * store the link and switch between empty and idle states. A summarize click runs the link use
 * case on the IO dispatcher in one tracked job. Its result either sends ProceedWithTextAction with
 * the text id or stores a Failed state. Clearing resets the state and cancels that job, and a
 * result that arrives after the state has left loading is dropped.
 */
package com.cyridex.feature_youtube_summary.presentation

import analytics.AnalyticsAdapter
import androidx.lifecycle.viewModelScope
import app.youtube.result.Failure
import app.youtube.result.ProcessYoutubeLinkUseCase
import app.youtube.result.Success
import com.cyridex.feature_youtube_summary.error.YoutubeProcessingException
import com.cyridex.lib_base.presentation.BaseViewModel
import app.base.collectors.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import youtube.summary.state.ClearUrlEvent
import youtube.summary.state.EmptyState
import youtube.summary.state.Failed
import youtube.summary.state.IdleState
import youtube.summary.state.LoadingState
import youtube.summary.state.ProceedWithTextAction
import youtube.summary.state.UploadYoutubeViewState

class UploadYoutubeViewModel(
    private val analyticsAdapter: AnalyticsAdapter,
    private val processYoutubeLinkUseCase: ProcessYoutubeLinkUseCase,
    private val dispatcherIo: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * The cast holds only while initialState and every updateState lambda produce
     * UploadYoutubeViewState.
     */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<UploadYoutubeViewState> get() = viewStateFlow as StateFlow<UploadYoutubeViewState>

    override fun initialState(): ViewState = UploadYoutubeViewState()

    /**
     * Job of the latest summarize request; each click cancels the previous one before replacing
     * it.
     */
    private var currentJob: Job? = null

    fun clearUrl() {
        // When the field is already empty, only ClearUrlEvent is sent, with no state reset and no
        // analytics.
        if (state.value.loadingState == EmptyState) {
            sendAction(ClearUrlEvent)
        } else {
            analyticsAdapter.trackEvent("youtube_url_clear")

            // The reset moves the state out of LoadingState, so a job that finishes despite the
            // cancel fails its loading check and drops its result.
            updateState { UploadYoutubeViewState() }
            currentJob?.cancel()
        }
    }

    fun onTextChanged(text: String) {
        // Skipping identical text stops a repeated callback from overwriting a Loading or Failed
        // state with IdleState.
        if (state.value.link == text) return
        if (text.isNotEmpty()) {
            updateState { (this as UploadYoutubeViewState).copy(link = text, loadingState = IdleState) }
        } else {
            updateState { (this as UploadYoutubeViewState).copy(link = text, loadingState = EmptyState) }
        }
    }

    fun onSummarizeClick() {
        currentJob?.cancel()
        // Both the loading update and the use case call run inside this coroutine on the IO
        // dispatcher.
        currentJob = viewModelScope.launch(dispatcherIo) {
            updateState { (this as UploadYoutubeViewState).copy(loadingState = LoadingState) }
            analyticsAdapter.trackEvent("youtube_continue_tap")
            // A null link is treated as empty, and then no request is made.
            val currentLink = state.value.link ?: ""
            if (currentLink.isNotEmpty()) {
                when (val result = processYoutubeLinkUseCase(currentLink)) {
                    is Success -> {
                        // The result is dropped if the state left loading in the meantime
                        if (state.value.loadingState == LoadingState) {
                            analyticsAdapter.trackEvent(
                                "youtube_subtitles_loaded",
                                "tokens" to result.originalTokens.toString(),
                            )
                            if (result.truncated) analyticsAdapter.trackEvent("youtube_subtitles_truncated")
                            sendAction(ProceedWithTextAction(result.textId))
                        }
                    }

                    is Failure -> {
                        if (state.value.loadingState == LoadingState) {
                            val e = result.ex
                            // Only these two exception types carry the offending URL, so only they
                            // add a url parameter to the error event.
                            val url = when (e) {
                                is YoutubeProcessingException.InvalidUrlException -> e.url
                                is YoutubeProcessingException.EmptySubtitlesException -> e.url
                                else -> null
                            }

                            if (url != null) {
                                analyticsAdapter.trackEvent(
                                    "youtube_link_error",
                                    "url" to url,
                                    "error" to e.errorCode
                                )
                            } else {
                                analyticsAdapter.trackEvent("youtube_link_error",
                                    "error" to e.errorCode)
                            }

                            // The exception is kept in Failed so observers of the state can show
                            // it.
                            updateState { (this as UploadYoutubeViewState).copy(loadingState = Failed(e)) }
                        }
                    }
                }
            }
        }
    }
}
