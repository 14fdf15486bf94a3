/*
 * Reducer used as a state function: it returns a copy of the state whose selectedSettings holds
 * the clicked item's setting in the matching slot. The other slot keeps its value.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone

// Applies the clicked length or tone to the selected settings
class ItemClickReducer(
    private val item: ChatSettingItem
) : (ChatSettingsViewState) -> ChatSettingsViewState {

    override fun invoke(state: ChatSettingsViewState): ChatSettingsViewState {
        // A setting that is neither a length nor a tone returns the state unchanged.
        return when (val setting = item.chatSetting) {
            is ResponseLength -> state.copy(
                selectedSettings = state.selectedSettings.copy(responseLength = setting)
            )
            is ResponseTone -> state.copy(
                selectedSettings = state.selectedSettings.copy(responseTone = setting)
            )
            else -> state
        }
    }
}
