/*
 * Action carrying the settings selected when save is tapped.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import com.cyridex.lib_chat_settings.model.ChatSettings
import app.base.collectors.ViewAction

data class SaveAction(val chatSettings: ChatSettings) : ViewAction
