/*
 * Shows social network rows. Each row is inflated from ItemSocialBinding into a SocialViewHolder,
 * shows the item's title, and calls onPlatformClick with that item when its button is tapped.
 */
package app.chat.action

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_settings.databinding.ItemSocialBinding
import com.cyridex.feature_settings.presentation.SocialNetworkItem

class SocialNetworkAdapter(
    private val onPlatformClick: (SocialNetworkItem) -> Unit,
) : ListAdapter<SocialNetworkItem, SocialViewHolder>(SocialNetworkDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialViewHolder =
        SocialViewHolder(ItemSocialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SocialViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleTextView.setText(item.title)
        // Set on each bind, replacing the previous listener, so a recycled holder reports the item
        // it now shows.
        holder.binding.button.setOnClickListener { onPlatformClick(item) }
    }

    private object SocialNetworkDiffCallback : DiffUtil.ItemCallback<SocialNetworkItem>() {
        /**
         * Identity is full equality, so an edited item is seen as one removed and another
         * inserted, not as one changed in place.
         */
        override fun areItemsTheSame(oldItem: SocialNetworkItem, newItem: SocialNetworkItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: SocialNetworkItem, newItem: SocialNetworkItem) = oldItem == newItem
    }
}
