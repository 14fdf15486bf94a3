/*
 * Sets switch visibility from switchOn and save/share image button visibility from showBadge,
 * copying the rest of the state.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState

internal class SetSwitchReducer(
    private val switchOn: Boolean,
    private val showBadge: Boolean,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(state: ChatViewState): ChatViewState = state.copy(
        isModelSwitchVisible = switchOn,
        areSaveShareImageButtonsVisible = showBadge,
    )
}
