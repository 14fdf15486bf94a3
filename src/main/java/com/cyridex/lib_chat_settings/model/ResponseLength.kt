package com.cyridex.lib_chat_settings.model

import com.cyridex.feature_chat_settings_dialog.presentation.ChatSetting
import openai.chat.gpt.assistantx.R

/**
 * How long the assistant's answers should be. Stored by ordinal (chat_settings.responseLength), so
 * entries keep their order; AUTO, the default, is first.
 */
enum class ResponseLength(private val title: Int) : ChatSetting {
    AUTO(R.string.chat_settings_length_auto),
    SHORT(R.string.chat_settings_length_short),
    LONG(R.string.chat_settings_length_long),
    ;

    override val id: String get() = "length_$name"

    override fun titleRes(): Int = title
}
