/*
 * Hands new chat settings to chatSettingsDelegate, which handles them.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_chat_settings.model.ChatSettings

internal suspend fun ChatViewModel.onChatSettingsResult(settings: ChatSettings) {
    chatSettingsDelegate.onChatSettingsResult(settings)
}
