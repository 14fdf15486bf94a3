/*
 * Wraps one bottom-sheet row and forwards taps on its root to the adapter's onInteractionClicked,
 * passing the row's current item.
 */
package app.chat.state

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemBottomSheetInteractionBinding

class InteractionViewHolder(
    val adapter: InteractionAdapter,
    public val binding: ItemBottomSheetInteractionBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // Taps that arrive while the holder has no adapter position are dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            adapter.onInteractionClicked(adapter.currentList[bindingAdapterPosition])
        }
    }
}
