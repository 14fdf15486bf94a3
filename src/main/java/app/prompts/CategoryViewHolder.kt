/*
 * Holds one category button binding and sets its click listener once, at creation, so a recycled
 * holder keeps that listener across binds.
 */
package app.prompts

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_prompts_selection.databinding.ItemCategoryBinding

class CategoryViewHolder(
    adapter: CategoryAdapter,
    val binding: ItemCategoryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The steps of ClickDispatcher kind 17, which needs classes of other features.
        binding.categoryButton.setOnClickListener { v ->
            val position = bindingAdapterPosition
            // NO_POSITION means the holder is detached or in the middle of an update; returning
            // here avoids indexing currentList with -1.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            adapter.hapticHelper.performFeedback(v)
            adapter.onCategoryClicked(adapter.currentList[position].id)
        }
    }

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
