package com.cyridex.feature_chat.presentation.chat

import actions.ChatViewState

/**
 * Создаёт лямбду-апдейт состояния для [ChatViewModel.setState], которая переключает доступность ввода в чате.
 */
internal class ToggleInputUpdate(
    private val enabled: Boolean,
) : (ChatViewState) -> ChatViewState {
    /**
     * Sets inputAllowed to the given value rather than flipping it.
     */
    override fun invoke(state: ChatViewState) = state.copy(inputAllowed = enabled)
}
