/*
 * Wraps the view model as a suspend callback that passes every throwable it receives to
 * processError.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ChatViewModelOnRegenerateImageConfirmed1(
    private val viewModel: ChatViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        viewModel.processError(throwable)
    }
}
