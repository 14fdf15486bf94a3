/*
 * Logs the tapped prepared action with the chat type as source. It then sends the prompt text as a
 * message, or dispatches EmptyTextAction when that text is empty.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.EmptyTextAction
import com.cyridex.lib_prompts.model.Prompt

internal suspend fun ChatViewModel.onFileActionClicked(prompt: Prompt) {
    analyticsAdapter.logEvent(
        "tap_prepared_actions",
        "source" to state.value.chatType.analyticsName,
        "title" to prompt.analyticsName
    )

    if (prompt.text.isEmpty()) {
        dispatchAction(EmptyTextAction)
    } else {
        onTextEntered(prompt.text)
    }
}
