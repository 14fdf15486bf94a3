/*
 * Shows premium items as cards in a RecyclerView that uses a StaggeredGridLayoutManager. There is
 * one layout type, and each card is sized to half the usable screen width. Holders receive the
 * adapter itself, and items are diffed with a lambda that looks only at title.
 */
package app.dashboard

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyridex.feature_dashboard.databinding.ItemPremiumNormalBinding
import com.cyridex.feature_dashboard.presentation.PremiumListItem
import haptic.HapticHelper
import openai.chat.gpt.assistantx.R

internal class PremiumListAdapter(
    val onItemClicked: (PremiumListItem) -> Unit,
    val hapticHelper: HapticHelper,
    resources: Resources,
) : ListAdapter<PremiumListItem, RecyclerView.ViewHolder>(ItemsDiffCallback) {

    // Each item takes half of the screen width left after the offsets and spacings
    private val itemWidth = (Resources.getSystem().displayMetrics.widthPixels
            - resources.getDimensionPixelSize(R.dimen.dimen_suggestion_offset)
            - resources.getDimensionPixelSize(R.dimen.dimen_spacing_xxs)
            - resources.getDimensionPixelSize(R.dimen.dimen_spacing_s)) / 2

    override fun getItemViewType(position: Int): Int {
        // There is only one view type, so onCreateViewHolder always takes its first branch.
        return R.layout.item_premium_normal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = when (viewType) {
            R.layout.item_premium_normal -> ItemPremiumNormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            else -> FallbackViewHolder(parent, 1)
        }

        // Inflating with the parent takes its params from the RecyclerView's layout manager, so
        // this cast needs a StaggeredGridLayoutManager. For example, a 1080 px screen with
        // dimensions 48, 8 and 16 gives (1080-72)/2 = 504. A negative result keeps the inflated
        // width.
        binding.root.layoutParams = (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams)
            .apply {
                if (itemWidth >= 0) {
                    width = itemWidth
                }
            }

        return BindingViewHolder(
            adapter = this,
            binding = binding,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder

        val item = getItem(position)

        with(viewHolder.binding) {
            if (this is ItemPremiumNormalBinding) {
                titleTextView.text = item.title
                subtitleTextView.text = item.subtitle
                val iconRes = item.iconRes
                // When an item has no icon, the card background is cleared; the image view itself
                // is not reset.
                if (iconRes != null) {
                    contentBackground.setImageResource(iconRes)
                } else {
                    cardContent.background = null
                }
            }
        }
    }

    companion object {
        /**
         * Only title is compared; subtitle and iconRes play no part.
         */
        internal val ItemsDiffCallback = DiffCallback<PremiumListItem> { oldItem, newItem ->
            oldItem.title == newItem.title
        }
    }
}
