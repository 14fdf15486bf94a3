/*
 * Resets the chat to an empty free chat by building a fresh ChatViewState, so every field not
 * passed takes its default. The four visibility flags for badges and buttons carry over from the
 * old state, and isFreeMessagesBadge2Visible is forced to false.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import com.cyridex.feature_chat.domain.models.ChatType
import kotlin.jvm.internal.Lambda

internal object ChatViewModelNewChatLambda : Lambda<ChatViewState>(
    1,
), Function1<ChatViewState, ChatViewState> {
    override fun invoke(it: ChatViewState): ChatViewState {
        return ChatViewState(
            chatType = ChatType.EMPTY_FREE_CHAT,
            isGpt4BadgeVisible = it.isGpt4BadgeVisible,
            isChatSettingsButtonVisible = it.isChatSettingsButtonVisible,
            isNewChatButtonVisible = it.isNewChatButtonVisible,
            isGpt4LockVisible = it.isGpt4LockVisible,
            isFreeMessagesBadge2Visible = false,
        )
    }
}
