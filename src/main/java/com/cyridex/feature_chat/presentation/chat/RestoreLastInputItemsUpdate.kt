package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState
import actions.UserMessageItem

/**
 * Создаёт лямбду-апдейт состояния для [ChatViewModel.setState], которая добавляет в items пользовательский ввод.
 */
internal class RestoreLastInputItemsUpdate(
    private val input: UserMessageItem,
) : (ChatViewState) -> ChatViewState {
    /**
     * Appends input after the existing items; duplicates are not filtered.
     */
    override fun invoke(state: ChatViewState) = state.copy(items = state.items - input)
}
