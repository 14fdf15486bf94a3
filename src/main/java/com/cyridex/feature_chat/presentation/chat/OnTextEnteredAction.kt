/*
 * Invoking it forwards the captured text to the view model's internal text-entered handler.
 */
package com.cyridex.feature_chat.presentation.chat

internal class OnTextEnteredAction(
    private val viewModel: ChatViewModel,
    private val text: String,
) {

    suspend operator fun invoke() {
        viewModel.onTextEnteredInternal(
            text = text,
        )
    }

}
