/*
 * Stops streaming the same way as stopGenerating, then deletes a trailing user message and removes
 * it from the displayed list.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.UserMessageItem

internal suspend fun ChatViewModel.stopSearch() {
    analyticsAdapter.logEvent("tap_stop_streaming")
    resolveJob?.cancel()
    processInterrupt()
    var messages = state.value.items
    // last() throws on an empty list, so this expects at least one item in state.
    val lastMessage = messages.last()
    if (lastMessage is UserMessageItem) {
        deleteMessageUseCase(lastMessage.userRequest)
        // Minus returns a new list without the first equal element, so [a, b, u] becomes [a, b].
        messages = messages - lastMessage
    }
    reduce(
        ChatViewModelOnStopSearchClicked1StateUpdate(
            messages
        )
    )
}
