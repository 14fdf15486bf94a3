/*
 * A reducer applied when speech is stopped: it clears isSpeaking on every BotMessageItem and
 * leaves all other items untouched.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatViewState

internal object OnStopStateUpdate : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        // Every bot message is reset rather than only the one playing, so stopping never leaves a
        // stale speaking flag.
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
