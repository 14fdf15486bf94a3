/*
 * Marks the chat as waiting by returning a copy of the given state with isWaiting true and every
 * other field unchanged.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import kotlin.jvm.internal.Lambda

internal object ChatViewModelLoadHistoryLambda : Lambda<ChatViewState>(
    1,
), Function1<ChatViewState, ChatViewState> {
    override fun invoke(it: ChatViewState): ChatViewState {
        return it.copy(
            isWaiting = true,
        )
    }
}
