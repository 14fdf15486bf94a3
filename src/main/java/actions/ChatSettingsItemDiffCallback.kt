package actions

import androidx.recyclerview.widget.DiffUtil

/**
 * Contents compare whole items by equality; items compare only timestamps, so different items
 * sharing a timestamp are the same item.
 */
internal object ChatSettingsItemDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
    override fun areContentsTheSame(
        oldItem: ChatListItem,
        newItem: ChatListItem,
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: ChatListItem,
        newItem: ChatListItem,
    ): Boolean {
        return oldItem.timestamp == newItem.timestamp
    }
}
