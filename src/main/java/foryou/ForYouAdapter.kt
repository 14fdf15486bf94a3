/*
 * Shows categories as text rows, each with an optional icon on the left and an add or added marker
 * on the right, chosen by selection. ListAdapter diffs each new list with DIFF_CALLBACK.
 * onCreateViewHolder builds a CategoryViewHolder tied back to this adapter, and onBindViewHolder
 * fills its text view from the item. Taps reach onItemClicked through the holder.
 */
package foryou

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.cyridex.feature_prompts_selection.databinding.ItemForYouBinding
import items.ForYouItem
import openai.chat.gpt.assistantx.R
import androidx.appcompat.content.res.AppCompatResources

class ForYouAdapter(
    val onItemClicked: (item: ForYouItem) -> Unit,
) : ListAdapter<ForYouItem, CategoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ForYouItem>() {
            // Rows match by category alone, so a change in any other field counts as an update of
            // the same row.
            override fun areItemsTheSame(oldItem: ForYouItem, newItem: ForYouItem) =
                oldItem.category == newItem.category

            override fun areContentsTheSame(oldItem: ForYouItem, newItem: ForYouItem) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding.textView) {
            text = item.category.name
            // The drawable name comes from analyticsName, e.g. "Social Media" gives
            // ic_category_social_media. A thrown exception or a missing drawable yields null here.
            val categoryIconRes = runCatching {
                val iconName =
                    "ic_category_" + item.category.analyticsName.lowercase().replace(" ", "_")
                resources.getIdentifier(iconName, "drawable", context.packageName)
            }.getOrNull()?.takeIf { it != 0 }
            // Both branches keep the category icon on the left, and only the right marker depends
            // on isSelected.
            if (item.isSelected) {
                setCompoundDrawablesWithIntrinsicBounds(
                    categoryIconRes?.let { AppCompatResources.getDrawable(context, it) },
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.for_you_category_added),
                    null,
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    categoryIconRes?.let { AppCompatResources.getDrawable(context, it) },
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.for_you_category_add),
                    null,
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The RecyclerView attaches the row itself, so it must not be attached here.
        val binding = ItemForYouBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false,
        )
        return CategoryViewHolder(
            adapter = this,
            binding = binding,
        )
    }
}
