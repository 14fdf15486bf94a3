package com.cyridex.feature_main_screen.presentation

import app.mainscreen.NavigateToFileChatAction
import kotlinx.coroutines.delay

internal class DocUploadedTask(
    private val viewModel: MainScreenViewModel,
    private val fileName: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Waits 500 ms; the file name is passed unchanged as textId.
        delay(500)
        viewModel.sendAction(
            action = NavigateToFileChatAction(textId = fileName),
        )
    }
}
