/*
 * Writes the string form of each bot message item it receives to the Timber debug log.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import timber.log.Timber

class BotMessageLogHandler(private val viewModel: ChatViewModel) : (BotMessageItem) -> Unit {

    override fun invoke(item: BotMessageItem) {
        Timber.d(item.toString())
    }
}
