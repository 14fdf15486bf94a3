package app.prompts

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_prompts_selection.databinding.ItemCategoryBinding
import app.navigation.ClickDispatcher

class CategoryViewHolder(
    adapter: CategoryAdapter,
    val binding: ItemCategoryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.categoryButton.setOnClickListener(ClickDispatcher(17, adapter, this))
    }

    companion object {
        /**
         * Matches RecyclerView's default view type 0, since CategoryAdapter doesn't override
         * getItemViewType.
         */
        const val ITEM_VIEW_TYPE = 0
    }
}
