/*
 * A reducer applied when speech fails: it clears isSpeaking on every BotMessageItem and keeps all
 * other items unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatViewState

internal object OnErrorStateUpdate : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        // This is the same reset used when playback is done or stopped, so a failed playback
        // leaves no bot message flagged as speaking.
        return state.copy(
            items = state.items.map { item ->
                when (item) {
                    is BotMessageItem -> {
                        // Остановка для всех сообщений
                        // Обновление TTS состояния для каждого сообщения
                        item.copy(
                            isSpeaking = false
                        )
                    }

                    else -> item
                }
            },
        )
    }
}
