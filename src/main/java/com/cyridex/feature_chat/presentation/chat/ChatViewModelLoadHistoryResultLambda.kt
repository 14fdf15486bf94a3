/*
 * Builds the chat state once history is loaded. The returned copy takes the chat id, the loaded
 * messages followed by the greetings and, for a new chat only, a settings item. It also takes a
 * scroll target, the model and the chat settings, and it clears isWaiting.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ChatItem
import actions.ChatListItem
import actions.ChatSettingsItem
import actions.ChatViewState
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_open_ai.client.Message
import app.chat.history.LoadHistoryResult
import kotlin.jvm.internal.Lambda
import util.StateFlows

internal class ChatViewModelLoadHistoryResultLambda(
    val viewModel: ChatViewModel,
    val settings: LoadHistoryResult,
    val keepHistory: Boolean,
    val useClaude: Boolean,
    val messages: List<ChatListItem>,
    val greetings: List<ChatListItem>,
    val lastMessage: Message?,
    val title: String?,
    val isNewChat: Boolean,
    val chatId: String,
) : Lambda<ChatViewState>(1), Function1<ChatViewState, ChatViewState> {
    override fun invoke(state: ChatViewState): ChatViewState {
        val settingsItem = if (isNewChat) {
            ChatSettingsItem(System.currentTimeMillis(), settings.chatSettings)
        } else {
            null
        }
        // The order is messages, then greetings, then the optional settings item; listOfNotNull
        // drops the null for an existing chat, so item positions match positions in messages.
        val newMessages = messages + greetings + listOfNotNull(settingsItem)
        return state.copy(
            chatId = chatId,
            items = newMessages,
            // Scroll to the last message if it is in the history, otherwise to the end
            initialScrollPosition = if (lastMessage != null) {
                // The message is matched by equality, and indexOf returns its first position. With
                // no match the scroll falls back to lastIndex, which is -1 when messages is empty.
                messages.firstOrNull { (it as? ChatItem)?.message == lastMessage }
                    ?.run {
                        StateFlows.eventOf(messages.indexOf(this))
                    } ?: StateFlows.eventOf(messages.lastIndex)
            } else {
                StateFlows.eventOf(messages.lastIndex)
            },
            isWaiting = false,
            gptModel = if (useClaude) {
                GptModel.CLAUDE
            } else {
                GptModel.GPT35
            },
            chatSettings = settings.chatSettings,
            isGpt4BadgeVisible = isNewChat,
        )
    }
}
