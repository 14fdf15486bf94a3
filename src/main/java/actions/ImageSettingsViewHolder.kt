/*
 * Holds the image settings row and makes the whole row clickable through an ItemClickListener with
 * code 4; the listener gets only the adapter and code, not this holder.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemImageSettingsBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class ImageSettingsViewHolder(
    adapter: ChatAdapter,
    val binding: ItemImageSettingsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener(
            ItemClickListener(
                adapter,
                4
            )
        )
    }
}
