/*
 * List item wrapping a user request; the adapter shows its text directly.
 */
package pinnedmessages

import com.cyridex.lib_open_ai.client.Message

data class PinnedUserMessageItem(
    override val message: Message.UserRequest,
) : PinnedItem()
