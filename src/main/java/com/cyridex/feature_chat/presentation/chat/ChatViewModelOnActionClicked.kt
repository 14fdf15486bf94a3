package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.ChatItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Non-bot items always launch; a bot answer launches only when its id has no pending
 * visualization.
 */
internal fun ChatViewModel.onActionClicked(
    chatItem: ChatItem,
) {
    // Skip when a visualization for this answer is already pending
    if (chatItem !is BotMessageItem ||
        imagesDelegate.pendingVisualizations[chatItem.botAnswer.id] == null
    ) {
        viewModelScope.launch(dispatcherIo) { onVisualizeClicked(chatItem) }
    }
}
