package com.cyridex.lib_chat_settings.model

/**
 * How long the assistant's answers should be. Stored by ordinal (chat_settings.responseLength), so
 * entries keep their order; AUTO, the default, is first.
 */
enum class ResponseLength {
    AUTO,
    SHORT,
    LONG,
}
