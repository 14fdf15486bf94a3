/*
 * Routes a click to the fragment's view model using a view id fixed at construction: ids 0 and 1
 * clear the URL, id 2 starts summarizing, and any other id sends CloseAction.
 */
package com.cyridex.feature_youtube_summary.presentation

import android.view.View
import youtube.summary.state.CloseAction

class UploadYoutubeClickListener(
    private val fragment: UploadYoutubeBottomSheetFragment,
    private val viewId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            when (viewId) {
                0, 1 -> {
                    viewModel.clearUrl()
                }

                2 -> {
                    viewModel.onSummarizeClick()
                }

                else -> {
                    viewModel.sendAction(CloseAction)
                }
            }
        }
    }
}
