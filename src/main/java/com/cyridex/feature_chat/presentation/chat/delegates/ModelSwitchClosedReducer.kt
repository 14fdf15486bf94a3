/*
 * Returns a copy of the chat state with the model switch hidden and everything else unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState

internal object ModelSwitchClosedReducer : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState = state.copy(
        isModelSwitchVisible = false,
    )
}
