package com.cyridex.lib_chat_settings.model

import com.cyridex.feature_chat_settings_dialog.presentation.ChatSetting
import openai.chat.gpt.assistantx.R

/**
 * The tone of the assistant's answers. Stored by ordinal (chat_settings.responseTone), so entries
 * keep their order; AUTO, the default, is first. emoji leads the tone's button label in the chat
 * settings sheet.
 */
enum class ResponseTone(val emoji: String, private val title: Int) : ChatSetting {
    AUTO("\u2728", R.string.chat_settings_tone_auto),
    FRIENDLY("\uD83D\uDE0A", R.string.chat_settings_tone_friendly),
    PROFESSIONAL("\uD83D\uDCBC", R.string.chat_settings_tone_professional),
    ;

    override val id: String get() = "tone_$name"

    override fun titleRes(): Int = title
}
