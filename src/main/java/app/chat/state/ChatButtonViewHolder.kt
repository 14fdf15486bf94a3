/*
 * Holds one inflated chat button and sends its taps to the adapter's onActionClick, passing the
 * item at the holder's current position.
 */
package app.chat.state

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemChatButtonBinding

class ChatButtonViewHolder(
    adapter: ChatButtonAdapter,
    public val binding: ItemChatButtonBinding
) : RecyclerView.ViewHolder(binding.button) {
    init {
        binding.button.setOnClickListener {
            val position = bindingAdapterPosition
            // The position is read at tap time, and NO_POSITION is skipped.
            if (position != RecyclerView.NO_POSITION) adapter.onActionClick(adapter.currentList[position])
        }
    }
}
