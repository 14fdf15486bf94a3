package com.cyridex.feature_chat.domain.models

import com.cyridex.feature_chat.analytics.LimitReachedReason

/**
 * A message of the app itself in the chat (a limit was reached); it is typed out, so inProgress
 * stays true until text holds the whole message.
 */
data class SystemMessage(
    val type: Type,
    val text: String,
    val inProgress: Boolean,
    val actionEmoji: String,
    val limitReachedReason: LimitReachedReason?,
) {
    enum class Type {
        GPT35_FREE_MESSAGES_LIMIT,
        GPT4_PRO_DAILY_MESSAGES_LIMIT,
        IMAGE_GENERATION_LIMIT,
        YOUTUBE_HISTORY_LIMIT,
        DOC_MASTER_HISTORY_LIMIT,
    }
}
