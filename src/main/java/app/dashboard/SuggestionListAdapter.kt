/*
 * Shows suggestion prompts in a staggered grid with two card layouts, normal and double, chosen by
 * each item's type. The layout resource id serves as the view type. onCreateViewHolder inflates
 * the matching binding and sizes it. onBindViewHolder fills in the title, the subtitle, the icon
 * text and an optional drawable looked up by name. Clicks are handled in SuggestionViewHolder,
 * which reads the item from currentList.
 */
package app.dashboard

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyridex.feature_dashboard.databinding.ItemSuggestionDoubleBinding
import com.cyridex.feature_dashboard.databinding.ItemSuggestionNormalBinding
import app.dashboard.SuggestionListItem.Type
import haptic.HapticHelper
import openai.chat.gpt.assistantx.R

internal class SuggestionListAdapter(
    val onItemClicked: (SuggestionListItem) -> Unit,
    val hapticHelper: HapticHelper,
    resources: Resources,
) : ListAdapter<SuggestionListItem, RecyclerView.ViewHolder>(ItemsDiffCallback) {

    // Each item takes half of the screen width left after the offsets and spacings
    private val itemWidth = (Resources.getSystem().displayMetrics.widthPixels
            - resources.getDimensionPixelSize(R.dimen.dimen_suggestion_offset)
            - resources.getDimensionPixelSize(R.dimen.dimen_spacing_xxs)
            - resources.getDimensionPixelSize(R.dimen.dimen_spacing_s)) / 2

    override fun getItemViewType(position: Int): Int {
        // Returning the layout id as the view type lets onCreateViewHolder switch on it directly.
        // The when covers both enum values, so no fallback branch is needed.
        return when (getItem(position).type) {
            Type.Normal -> R.layout.item_suggestion_normal
            Type.Double -> R.layout.item_suggestion_double
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = when (viewType) {
            R.layout.item_suggestion_normal -> ItemSuggestionNormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            R.layout.item_suggestion_double -> ItemSuggestionDoubleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).apply {
                // Double suggestions span the whole row of the grid
                val rootLayoutParams = rootLayout.layoutParams
                // Only StaggeredGridLayoutManager params have isFullSpan; any other params are
                // left as they are.
                if (rootLayoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    rootLayoutParams.isFullSpan = true
                }
            }

            else -> FallbackViewHolder(parent, 2)
        }

        // This cast needs a StaggeredGridLayoutManager on the parent, because inflating with the
        // parent takes params from it. A negative width, which happens when the dimensions exceed
        // the screen width, keeps the inflated width.
        binding.root.layoutParams = (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams)
            .apply {
                if (itemWidth >= 0) {
                    width = itemWidth
                }
            }

        return SuggestionViewHolder(
            adapter = this,
            binding = binding,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SuggestionViewHolder

        val item = getItem(position)

        with(viewHolder.binding) {
            val prompt = item.prompt
            when (this) {
                is ItemSuggestionNormalBinding -> {
                    titleTextView.text = prompt.title
                    subtitleTextView.text = prompt.subtitle
                    // Icon text and image are reset when absent, so a recycled holder shows
                    // nothing left over from its previous item.
                    iconTextView.text = prompt.icon ?: ""
                    if (prompt.image != null) {
                        runCatching {
                            // The drawable is found by name, so image 'cat' resolves to 'img_cat'.
                            // getIdentifier returns 0 for a missing name, and runCatching drops
                            // any exception so binding continues.
                            iconImageView.setImageResource(
                                root.resources.getIdentifier(
                                    "img_${prompt.image}",
                                    "drawable",
                                    root.context.packageName
                                )
                            )
                        }
                    } else {
                        iconImageView.setImageDrawable(null)
                    }
                }

                is ItemSuggestionDoubleBinding -> {
                    titleTextView.text = prompt.title
                    subtitleTextView.text = prompt.subtitle
                    iconTextView.text = prompt.icon ?: ""
                    if (prompt.image != null) {
                        runCatching {
                            // Uses the same name lookup as the normal card, resolved through
                            // rootLayout.
                            iconImageView.setImageResource(
                                rootLayout.resources.getIdentifier(
                                    "img_${prompt.image}",
                                    "drawable",
                                    rootLayout.context.packageName
                                )
                            )
                        }
                    } else {
                        iconImageView.setImageDrawable(null)
                    }
                    // Only the double layout has a new label, and its visibility is set from the
                    // item on every bind.
                    newLabel.isVisible = item.isNewLabelVisible
                }

                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Items are matched by promptId alone.
         */
        internal val ItemsDiffCallback = DiffCallback<SuggestionListItem> { oldItem, newItem ->
            oldItem.promptId == newItem.promptId
        }
    }
}
