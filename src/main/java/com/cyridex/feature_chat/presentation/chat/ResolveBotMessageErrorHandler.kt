package com.cyridex.feature_chat.presentation.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ResolveBotMessageErrorHandler(
    private val viewModel: ChatViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<*>, it: Throwable) {
        // Runs the interrupt before reporting the error, on every failure.
        viewModel.processInterrupt()
        viewModel.processError(it)
    }

}
