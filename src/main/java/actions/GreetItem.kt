package actions

import androidx.annotation.StringRes

/**
 * The assistant's greeting at the start of a chat.
 */
data class GreetItem(
    @StringRes val greetingRes: Int,
    override val timestamp: Long,
) : ChatListItem(timestamp)
