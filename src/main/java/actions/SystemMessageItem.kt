/*
 * Turns a system message into a chat list row, copying its type, text, progress flag, emoji and
 * limit reason, and stamping the row with the provider's current time.
 */
package actions

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.SystemMessage
import com.cyridex.feature_chat.domain.models.SystemMessage.Type
import time.CurrentTimeProvider

/**
 * The diff callback matches rows by timestamp, so two items built in the same millisecond count as
 * one row.
 */
data class SystemMessageItem(
    override val timestamp: Long,
    val type: Type,
    val text: String,
    val inProgress: Boolean,
    val actionEmoji: String,
    val limitReachedReason: LimitReachedReason?,
) : ChatListItem(timestamp)

/** The chat row of a system message, stamped now. */
fun SystemMessage.toSystemMessageItem(currentTimeProvider: CurrentTimeProvider) =
    SystemMessageItem(currentTimeProvider.currentTimeMillis(), type, text, inProgress, actionEmoji, limitReachedReason)
