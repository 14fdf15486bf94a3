/*
 * Reducer for the initial settings check: when saveSettings is true it appends a timestamped item
 * for the state's current settings and shows the settings button; otherwise it leaves the items as
 * they are and hides the button.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatSettingsItem
import actions.ChatViewState

internal class CheckInitialSettingsReducer(
    private val saveSettings: Boolean,
    private val delegate: ChatSettingsViewModelDelegate,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        val nextState = state.takeIf { saveSettings }
        return state.copy(
            items = if (nextState != null) {
                // The appended item reuses the settings already in the state rather than new ones.
                state.items.toMutableList().apply {
                    add(
                        ChatSettingsItem(
                            timestamp = System.currentTimeMillis(),
                            chatSettings = nextState.chatSettings,
                        ),
                    )
                }
            } else {
                state.items
            },
            isChatSettingsButtonVisible = saveSettings,
        )
    }
}
