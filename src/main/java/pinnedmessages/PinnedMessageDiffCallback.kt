package pinnedmessages

import r1.x_2

class PinnedMessageDiffCallback : x_2<PinnedItem>() {

    companion object {
        /**
         * One shared stateless instance is passed to every PinnedMessagesAdapter.
         */
        val instance = PinnedMessageDiffCallback()
    }

    override fun b(oldItem: PinnedItem, newItem: PinnedItem): Boolean {
        return oldItem == newItem
    }

    override fun d(oldItem: PinnedItem, newItem: PinnedItem): Boolean {
        return oldItem.message.id == newItem.message.id
    }
}
