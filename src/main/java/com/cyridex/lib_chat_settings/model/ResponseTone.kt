package com.cyridex.lib_chat_settings.model

/**
 * The tone of the assistant's answers. Stored by ordinal (chat_settings.responseTone), so entries
 * keep their order; AUTO, the default, is first.
 */
enum class ResponseTone {
    AUTO,
    FRIENDLY,
    PROFESSIONAL,
}
