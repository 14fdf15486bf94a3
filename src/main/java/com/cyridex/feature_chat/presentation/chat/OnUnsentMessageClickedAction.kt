/*
 * Resends the text of the first unsent user message through the internal text-entered path, then
 * logs a retry event.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.UserMessageItem

internal class OnUnsentMessageClickedAction(
    private val viewModel: ChatViewModel,
) {

    suspend operator fun invoke() {
        // Returns without sending or logging when no user item is unsent, or when its message or
        // text is null.
        val text = viewModel.state.value.items
            .filterIsInstance<UserMessageItem>()
            .firstOrNull { it.notSent }
            ?.message
            ?.text
            ?: return

        viewModel.onTextEnteredInternal(text)

        viewModel.analyticsAdapter.logEvent(
            "message_retry_tap",
        )
    }

}
