/*
 * Shows category buttons through a RecyclerView list adapter. Each bind sets the button's name,
 * its selected state and an icon, looked up by a drawable name built from the category's analytics
 * name. Clicks are wired in CategoryViewHolder, which reads onCategoryClicked and hapticHelper
 * back from this adapter.
 */
package app.prompts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_prompts_selection.databinding.ItemCategoryBinding
import app.dashboard.DiffCallback
import haptic.HapticHelper
import items.CategoryItem

class CategoryAdapter(
    val onCategoryClicked: (Long) -> Unit,
    val hapticHelper: HapticHelper,
) : ListAdapter<CategoryItem, CategoryViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.categoryButton.apply {
            text = item.name
            isSelected = item.isSelected

            runCatching {
                // For example, analyticsName "Social Media" becomes ic_category_social_media; only
                // spaces are replaced, so any other character passes through after lowercasing.
                val imageName = "ic_category_${item.analyticsName.lowercase().replace(" ", "_")}"
                val imageId = resources.getIdentifier(imageName, "drawable", context.packageName)
                setIconResource(imageId)
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = DiffCallback<CategoryItem>(7)
    }
}
