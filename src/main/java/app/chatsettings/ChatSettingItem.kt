/*
 * Pairs one chat setting with whether the sheet shows it selected.
 */
package com.cyridex.feature_chat_settings_dialog.presentation



data class ChatSettingItem(
    val chatSetting: ChatSetting,
    val selected: Boolean,
)
