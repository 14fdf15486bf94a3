package actions

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.SystemMessage.Type

/**
 * limitReachedReason may be null; equality also covers inProgress, so progress changes alter the
 * item.
 */
internal data class SystemMessageItem(
    override val timestamp: Long,
    val type: Type,
    val text: String,
    val inProgress: Boolean,
    val actionEmoji: String,
    val limitReachedReason: LimitReachedReason?,
) : ChatListItem(timestamp)
