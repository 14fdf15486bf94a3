package app.chatsettings

import app.settings.ChatSetting

/**
 * Pairs one setting with its selection flag; equality covers both fields.
 */
data class ChatSettingItem(
    val chatSetting: ChatSetting,
    val selected: Boolean,
)
