/*
 * A reducer applied when speech playback finishes: it clears isSpeaking on every BotMessageItem
 * and leaves all other items as they are.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatViewState

internal object OnDoneStateUpdate : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        // All bot messages are reset, not just one, so once playback is done no message is left
        // marked as speaking.
        return state.copy(
            items = state.items.map { item ->
                when (item) {
                    is BotMessageItem -> {
                        // Остановка для всех сообщений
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
