/*
 * Holds a suggestion binding and registers its click listener once, when the holder is created. On
 * a click it looks up the current item by adapter position and passes it to the adapter's
 * onItemClicked.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

internal class SuggestionViewHolder(
    adapter: SuggestionListAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            // A click is ignored when the holder has no adapter position.
            if (position != RecyclerView.NO_POSITION) {
                adapter.onItemClicked(adapter.currentList[position])
            }
        }
    }

    companion object {
        internal const val viewType = 0
    }
}
