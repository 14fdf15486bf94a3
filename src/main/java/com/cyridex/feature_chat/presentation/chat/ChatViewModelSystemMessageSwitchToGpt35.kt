/*
 * Clears the system message, re-enables input and then reprocesses the last text, in that order.
 */
package com.cyridex.feature_chat.presentation.chat

internal suspend fun ChatViewModel.switchSystemMessageToGpt35() {
    systemMessageDelegate.removeSystemMessage()
    toggleInput(disabled = false)
    processLastText()
}
