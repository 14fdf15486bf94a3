/*
 * Adds a loaded file to the chat by returning a copy with the FileMessageItem appended after the
 * existing items and the model switched to CLAUDE, whatever it was before.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import actions.FileMessageItem
import com.cyridex.feature_chat.domain.models.GptModel
import kotlin.jvm.internal.Lambda

internal class ChatViewModelLoadTextFileLambda(
    val file: FileMessageItem,
) : Lambda<ChatViewState>(1), Function1<ChatViewState, ChatViewState> {
    override fun invoke(it: ChatViewState): ChatViewState {
        val newMessages = it.items
        return it.copy(
            items = newMessages + file,
            gptModel = GptModel.CLAUDE,
        )
    }
}
