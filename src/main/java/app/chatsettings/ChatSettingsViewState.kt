/*
 * Derives the sheet's rows from the stored choice: one item for each ResponseLength and each
 * ResponseTone value, in enum order, marked selected when it equals the choice.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import app.base.collectors.ViewState
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone

data class ChatSettingsViewState(val selectedSettings: ChatSettings) : ViewState {
    val lengthItems = ResponseLength.values()
        .map { ChatSettingItem(it, it == selectedSettings.responseLength) }

    val toneItems = ResponseTone.values()
        .map { ChatSettingItem(it, it == selectedSettings.responseTone) }
}
