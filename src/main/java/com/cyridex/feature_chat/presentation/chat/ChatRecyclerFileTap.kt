/*
 * Only logs a file-message tap, tagged under "type" with the item's source value; it dispatches no
 * action.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.FileMessageItem

class ChatRecyclerFileTap(private val viewModel: ChatViewModel) : (FileMessageItem) -> Unit {
    override fun invoke(item: FileMessageItem) {
        viewModel.analyticsAdapter.logEvent("file_message_tap", "type" to item.source.value)
    }
}
