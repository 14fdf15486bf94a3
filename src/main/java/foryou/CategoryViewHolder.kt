/*
 * Holds one category row and passes taps on its text to the adapter's click callback.
 */
package foryou

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_prompts_selection.databinding.ItemForYouBinding

class CategoryViewHolder(
    adapter: ForYouAdapter,
    val binding: ItemForYouBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val viewType = 0
    }

    init {
        binding.textView.setOnClickListener {
            // getOrNull drops taps while the position is NO_POSITION or outside the current list.
            adapter.currentList.getOrNull(absoluteAdapterPosition)?.let(adapter.onItemClicked)
        }
    }
}
