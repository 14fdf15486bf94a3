/*
 * A chat list row that carries chat settings, keyed by timestamp.
 */
package actions

import com.cyridex.lib_chat_settings.model.ChatSettings

data class ChatSettingsItem(
    override val timestamp: Long,
    val chatSettings: ChatSettings,
) : ChatListItem(timestamp)
