/*
 * On failure, interrupts processing first, then hands the throwable to the view model's error
 * processing.
 */
package com.cyridex.feature_chat.presentation.chat


internal class ResolveBotMessageErrorHandler(
    private val viewModel: ChatViewModel,
) {

    suspend operator fun invoke(it: Throwable) {
        viewModel.processInterrupt()
        viewModel.processError(it)
    }

}
