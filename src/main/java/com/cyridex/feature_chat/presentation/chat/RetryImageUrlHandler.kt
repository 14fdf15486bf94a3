/*
 * Retries fetching the image URL for a bot message through the images delegate, with errors
 * reported to the view model's processError.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem

class RetryImageUrlHandler(private val viewModel: ChatViewModel) : (BotMessageItem) -> Unit {

    override fun invoke(item: BotMessageItem) {
        viewModel.imagesDelegate.onRetryGetImageUrl(item, viewModel::processError)
    }
}
