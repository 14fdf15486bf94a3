/*
 * Turns the prompt and the recognized text into a query through getPromptQueryUseCase and opens a
 * query chat with it; a null query ends the task without navigating.
 */
package com.cyridex.feature_main_screen.presentation

import app.mainscreen.NavigateToQueryChatAction
import com.cyridex.lib_prompts.model.Prompt

internal class SummaryByPhotoTextRecognizedTask(
    private val viewModel: MainScreenViewModel,
    private val prompt: Prompt,
    private val text: String,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The initializer still reads the constructor's text; the local shadows it only from this
        // line on.
        val text = viewModel.getPromptQueryUseCase(
            prompt,
            text,
        ) ?: return

        // The query is sent at once, with the model switch hidden.
        viewModel.sendAction(
            action = NavigateToQueryChatAction(
                query = text,
                sendText = true,
                isModelSwitchVisible = false,
            ),
        )
    }
}
