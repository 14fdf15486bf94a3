/*
 * A suspend error callback whose only action is handing each throwable to the view model's
 * processError.
 */
package com.cyridex.feature_chat.presentation.chat

internal class ChatViewModelOnRetryGetImageUrl1(private val viewModel: ChatViewModel) : suspend (Throwable) -> Unit {

    override suspend fun invoke(throwable: Throwable) {
        viewModel.processError(throwable)
    }
}
