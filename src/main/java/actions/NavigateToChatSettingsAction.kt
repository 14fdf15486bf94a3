/*
 * A chat action that carries one non-null ChatSettings value.
 */
package actions

import com.cyridex.lib_chat_settings.model.ChatSettings

data class NavigateToChatSettingsAction(
    val chatSettings: ChatSettings,
) : ChatAction()
