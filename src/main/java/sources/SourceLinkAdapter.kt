/*
 * Shows web sources in a RecyclerView list that is diffed by source URL; the click listener is set
 * once per holder and reads the holder's current position on each tap.
 */
package sources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemSourceLinkBinding
import websources.ChatFollowUpItem

/**
 * The web sources of a bot answer; a tap hands on the source and its position.
 */
class SourceLinkAdapter(
    private val onClick: (ChatFollowUpItem, Int) -> Unit,
) : ListAdapter<ChatFollowUpItem, SourceLinkAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val binding: ItemSourceLinkBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(ItemSourceLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        /**
         * Set when the holder is created, not on bind, so rebinding never stacks listeners.
         */
        holder.binding.root.setOnClickListener {
            // Read at tap time, since the row may have moved since it was bound.
            val position = holder.bindingAdapterPosition
            // NO_POSITION while the row is being removed; the tap is dropped.
            if (position != RecyclerView.NO_POSITION) onClick(getItem(position), position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val source = getItem(position).source
        holder.binding.titleTextView.text = source.title
        holder.binding.linkTextView.text = source.displayLink
    }

    private object DiffCallback : DiffUtil.ItemCallback<ChatFollowUpItem>() {
        /**
         * Items with the same URL count as one row, so a changed item is rebound in place rather
         * than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ChatFollowUpItem, newItem: ChatFollowUpItem) = oldItem.source.url == newItem.source.url

        /**
         * Relies on ChatFollowUpItem's equals; any difference rebinds, even in fields other than
         * title and displayLink.
         */
        override fun areContentsTheSame(oldItem: ChatFollowUpItem, newItem: ChatFollowUpItem) = oldItem == newItem
    }
}
