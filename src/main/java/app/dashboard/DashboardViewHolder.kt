/*
 * Wraps any dashboard row binding and installs a single click listener on its root when the holder
 * is created, so nothing needs rewiring when the holder is recycled.
 */
package app.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class DashboardViewHolder(
    adapter: DashboardAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bindingAdapterPosition is NO_POSITION (-1) for a row no longer in the adapter; getOrNull
     * then gives null and the click is ignored.
     */
    init {
        // The item is looked up at click time. Action prompts and the premium banner react, with
        // haptic feedback; other rows ignore the click.
        binding.root.setOnClickListener { view ->
            when (val item = adapter.currentList.getOrNull(bindingAdapterPosition)) {
                is ActionPromptItem -> {
                    adapter.hapticHelper.performFeedback(view)
                    adapter.onItemClicked(item)
                }
                is PremiumBannerItem -> {
                    adapter.hapticHelper.performFeedback(view)
                    adapter.onBannerClicked()
                }
                else -> Unit
            }
        }
    }
}
