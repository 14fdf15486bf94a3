package com.cyridex.feature_main_screen.presentation

import app.mainscreen.NavigateToQueryChatAction
import kotlinx.coroutines.delay

internal class ImageGenerationTryTask(
    private val viewModel: MainScreenViewModel,
) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(200)
        // Without a try prompt the task stops; otherwise its text goes to a chat, unsent, with the
        // model switch shown.
        val prompt = viewModel.getImageGenerationTryPromptUseCase()
            ?: return

        viewModel.sendAction(
            NavigateToQueryChatAction(
                query = prompt.text,
                sendText = false,
                isModelSwitchVisible = true,
            ),
        )
    }
}
