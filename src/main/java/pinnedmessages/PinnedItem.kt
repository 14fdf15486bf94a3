/*
 * Every row, whatever its subtype, carries the message it shows.
 */
package pinnedmessages

import com.cyridex.lib_open_ai.client.Message

/** A row of the pinned messages list. */
sealed class PinnedItem {
    abstract val message: Message
}
