/*
 * Derives the upload screen's color, icon, button text and flags from loadingState. Each one is
 * computed once, when the state is built, so a copy with a new loadingState computes them again.
 */
package youtube.summary.state

import app.base.collectors.ViewState
import app.lifecycle.UploadState
import openai.chat.gpt.assistantx.R

data class UploadYoutubeViewState(
    val loadingState: UploadState,
    val link: String?,
) : ViewState {
    constructor() : this(EmptyState, null)

    val colorRes: Int = when (loadingState) {
        is Failed -> R.color.colorAccentsRed
        else -> R.color.colorAccentsWhite
    }

    val iconRes: Int = when (loadingState) {
        EmptyState -> R.drawable.ic_link
        else -> R.drawable.ic_close_circle
    }

    val buttonTextRes = when (loadingState) {
        is LoadingState -> null
        else -> R.string.button_summarize
    }

    /**
     * Only EmptyState and LoadingState turn summarizing off, so Failed still allows it.
     */
    val canSummarize: Boolean = loadingState !in listOf(EmptyState, LoadingState)

    val isLoading: Boolean = loadingState == LoadingState
}
