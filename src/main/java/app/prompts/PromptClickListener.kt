/*
 * Routes a click on a prompt row or on its favorite button to the adapter's callbacks, resolving
 * the item from the holder's current adapter position at the moment of the click.
 */
package app.prompts

import android.view.View
import items.PremiumBannerItem
import items.PromptItem

/**
 * kind is a listener role, not an adapter index: 0 means the whole row, any other value the
 * favorite button.
 */
class PromptClickListener(
    private val adapter: PromptsAdapter,
    private val holder: PromptViewHolder,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // getOrNull returns null for NO_POSITION (-1) or a stale index, so such a click is
                // dropped without haptic feedback.
                when (val item = adapter.currentList.getOrNull(holder.bindingAdapterPosition)) {
                    is PromptItem -> {
                        adapter.hapticHelper.performFeedback(v)
                        adapter.onPromptClicked(item)
                    }

                    is PremiumBannerItem -> {
                        adapter.hapticHelper.performFeedback(v)
                        adapter.onBannerClicked()
                    }

                    null -> {}
                }
            }

            else -> {
                // Favorite clicks act only on a PromptItem; a banner or a missing item is ignored.
                val item = adapter.currentList.getOrNull(holder.bindingAdapterPosition)
                if (item is PromptItem) {
                    adapter.hapticHelper.performFeedback(v)
                    adapter.onFavoriteClicked(item)
                }
            }
        }
    }
}
