/*
 * Binds one card and wires its button once, at creation, so recycling the holder never adds more
 * listeners.
 */
package whatsnew

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_whats_new.databinding.ItemWhatsNewBinding

class WhatsNewViewHolder(
    adapter: WhatsNewAdapter,
    val binding: ItemWhatsNewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The item is looked up at click time; a holder without a position ignores the click.
        binding.positiveButton.setOnClickListener {
            // getOrNull also drops a tap whose position lies past the current list, for example
            // after the list shrank, instead of throwing.
            adapter.currentList.getOrNull(bindingAdapterPosition)?.let(adapter.onItemClicked)
        }
    }
}
