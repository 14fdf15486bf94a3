/*
 * A reducer applied when speech starts for one message: it sets isSpeaking on the item whose id
 * matches and clears it on every other BotMessageItem, so only matching items stay flagged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatViewState

internal class OnStartStateUpdate(
    private val targetMessageId: String,
): (ChatViewState) -> ChatViewState  {

    override fun invoke(state: ChatViewState): ChatViewState {
        return state.copy(
            items = state.items.map { item ->
                when {
                    // Messages are identified by their timestamp rendered as a string. For
                    // example, an item with timestamp 42 matches targetMessageId "42" and is
                    // copied as a BotMessageItem.
                    item.timestamp.toString() == targetMessageId -> {
                        // Обновление TTS состояния только для целевого сообщения
                        (item as BotMessageItem).copy(
                            isSpeaking = true,
                        )
                    }

                    // This branch is reached only when the timestamp did not match the target.
                    item is BotMessageItem -> {
                        // Остановка для всех остальных сообщений
                        // Обновление TTS состояния для каждого сообщения
                        item.copy(
                            isSpeaking = false,
                        )
                    }

                    else -> item
                }
            },
        )
    }
}
