package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import actions.ChatItem

/**
 * Создаёт лямбду-апдейт состояния для [ChatViewModel.setState], которая устанавливает новый список items.
 */
internal class ResolveBotMessageItemsUpdate(
    private val messages: List<ChatItem>,
) : (ChatViewState) -> ChatViewState {
    /**
     * Replaces items outright, so messages must hold the full list to show.
     */
    override fun invoke(state: ChatViewState) = state.copy(items = messages)
}
