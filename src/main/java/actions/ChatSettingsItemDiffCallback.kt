package actions

import r1.x_2

/**
 * b compares whole items by equality; d compares only timestamps, so different items sharing a
 * timestamp match in d.
 */
internal object ChatSettingsItemDiffCallback : x_2<ChatListItem>() {
    override fun b(
        oldItem: ChatListItem,
        newItem: ChatListItem,
    ): Boolean {
        return oldItem == newItem
    }

    override fun d(
        oldItem: ChatListItem,
        newItem: ChatListItem,
    ): Boolean {
        return oldItem.timestamp == newItem.timestamp
    }
}
