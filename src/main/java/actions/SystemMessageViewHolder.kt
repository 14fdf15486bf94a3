/*
 * Holds the system message row and makes the whole row clickable through an ItemClickListener with
 * code 8, passing this holder along with the adapter.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemSystemMessageBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class SystemMessageViewHolder(
    adapter: ChatAdapter,
    val binding: ItemSystemMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.root.setOnClickListener(ItemClickListener(adapter, 8, this))
    }
}
