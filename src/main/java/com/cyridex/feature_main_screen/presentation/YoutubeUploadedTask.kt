package com.cyridex.feature_main_screen.presentation

import app.mainscreen.NavigateToFileChatAction
import kotlinx.coroutines.delay

internal class YoutubeUploadedTask(
    private val viewModel: MainScreenViewModel,
    private val url: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Waits 500 ms; the url goes into the same textId field as uploaded documents.
        delay(500)
        viewModel.sendAction(
            action = NavigateToFileChatAction(textId = url),
        )
    }
}
