/*
 * Lists prompts and a premium banner in one RecyclerView, using layout resource ids as view types
 * so that getItemViewType, onCreateViewHolder and onBindViewHolder agree on the binding each row
 * gets. PromptViewHolder and PromptClickListener read the callbacks and hapticHelper directly from
 * this adapter's public properties.
 */
package app.prompts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.cyridex.feature_prompts_selection.databinding.ItemPromptBinding
import com.cyridex.feature_prompts_selection.databinding.ItemPromptsPremiumBannerBinding
import app.dashboard.DiffCallback
import app.dashboard.FallbackViewHolder
import haptic.HapticHelper
import items.PremiumBannerItem
import items.PromptItem
import items.PromptListItem
import openai.chat.gpt.assistantx.R

class PromptsAdapter(
    val hapticHelper: HapticHelper,
    val onBannerClicked: () -> Unit,
    val onPromptClicked: (PromptItem) -> Unit,
    val onFavoriteClicked: (PromptItem) -> Unit,
) : ListAdapter<PromptListItem<*>, PromptViewHolder>(DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it compiles only because PromptListItem is sealed and
        // these two branches cover every subtype; a new subtype needs a branch here and a layout
        // in onCreateViewHolder.
        return when (getItem(position)) {
            is PremiumBannerItem -> R.layout.item_prompts_premium_banner
            is PromptItem -> R.layout.item_prompt
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromptViewHolder {
        val binding: ViewBinding = when (viewType) {
            R.layout.item_prompts_premium_banner -> ItemPromptsPremiumBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).apply {
                (root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            }

            R.layout.item_prompt -> ItemPromptBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            else -> FallbackViewHolder(parent, 5)
        }

        return PromptViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: PromptViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {

            is ItemPromptsPremiumBannerBinding -> {
                // Item and binding should match through the view type; on a mismatch the row keeps
                // whatever it showed before.
                if (item !is PremiumBannerItem) return

                // Nothing to bind
            }

            is ItemPromptBinding -> {
                if (item !is PromptItem) return

                binding.apply {
                    val rootView = binding.root

                    titleTextView.text = item.prompt.title
                    favoriteButton.isChecked = item.isFavorite
                    subtitleTextView.text = item.prompt.subtitle
                    iconTextView.text = item.prompt.icon

                    val image = item.prompt.image
                    // For example, image "robot" resolves to drawable img_robot; getIdentifier
                    // returns 0 when no such drawable exists, and runCatching discards any
                    // exception so the bind still finishes.
                    when (image != null) {
                        true -> runCatching {
                            val icon = rootView.resources.getIdentifier(
                                "img_$image", "drawable", rootView.context.packageName
                            )

                            iconImageView.setImageResource(icon)
                        }

                        // Clearing the image matters because a recycled holder may still show the
                        // previous prompt's image.
                        false -> iconImageView.setImageDrawable(null)
                    }
                }
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = DiffCallback<PromptListItem<*>>(8)
    }
}
