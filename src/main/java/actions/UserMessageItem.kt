/*
 * Wraps a user request as a chat item with a notSent flag and a fixed copy, re-ask and share
 * interaction list.
 */
package actions

import com.cyridex.feature_chat.analytics.MessageSource
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_open_ai.client.Message

data class UserMessageItem(
    val userRequest: Message.UserRequest,
    val notSent: Boolean,
) : ChatItem(userRequest, MessageSource.USER) {
    val actions = listOf(
        InteractionType.COPY,
        InteractionType.RE_ASK,
        InteractionType.SHARE,
    )
}
