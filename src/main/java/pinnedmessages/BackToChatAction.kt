/*
 * Pinned-messages action that carries a single chat Message.
 */
package pinnedmessages

import com.cyridex.lib_open_ai.client.Message

data class BackToChatAction(
    val message: Message,
) : PinnedMessagesAction()
