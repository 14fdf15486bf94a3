package com.cyridex.feature_chat.presentation.chat

import actions.UserMessageItem
import extensions.cancelJob

internal suspend fun ChatViewModel.stopSearch() {
    analyticsAdapter.trackEvent("tap_stop_streaming")
    resolveJob?.cancelJob()
    processInterrupt()
    var messages = state.value.items
    // Expects a non-empty list; last() throws on an empty one.
    val lastMessage = messages.last()
    // Nothing follows a trailing user message, so it is deleted in storage and from the list.
    if (lastMessage is UserMessageItem) {
        deleteMessageUseCase(lastMessage.userRequest)
        messages = messages - lastMessage
    }
    reduce(
        ChatViewModelOnStopSearchClicked1StateUpdate(
            messages
        )
    )
}
