/*
 * DiffUtil callback for the pinned list: two entries are the same item when their message
 * timestamps match, and unchanged when data-class equality holds.
 */
package pinnedmessages

import androidx.recyclerview.widget.DiffUtil

class PinnedMessageDiffCallback : DiffUtil.ItemCallback<PinnedItem>() {

    companion object {
        /**
         * A single shared instance, passed to PinnedMessagesAdapter's constructor.
         */
        val instance = PinnedMessageDiffCallback()
    }

    override fun areContentsTheSame(oldItem: PinnedItem, newItem: PinnedItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: PinnedItem, newItem: PinnedItem): Boolean {
        // Two different messages with an equal timestamp are treated as one item.
        return oldItem.message.timestamp == newItem.message.timestamp
    }
}
