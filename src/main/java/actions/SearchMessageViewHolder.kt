/*
 * Holds the search message row and wires only its stop button, not the whole row, to an
 * ItemClickListener with the adapter and code 5, without passing this holder.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemSearchMessageBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class SearchMessageViewHolder(
    adapter: ChatAdapter,
    val binding: ItemSearchMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding.stopButton.setOnClickListener(
            ItemClickListener(
                adapter,
                5
            )
        )
    }
}
