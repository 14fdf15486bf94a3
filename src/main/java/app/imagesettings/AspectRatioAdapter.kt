/*
 * Shows a fixed row of four aspect-ratio cards from a list of AspectRatioItem, where each position
 * has its own layout and view holder. getItemViewType turns a position into a layout resource id,
 * and onCreateViewHolder turns that id into the matching binding and holder. onBindViewHolder then
 * paints the card as selected or unselected from item.isSelected. Every holder is built with the
 * adapter itself, which exposes onItemClicked and currentList. The adapter keeps no selection
 * state of its own, so a new list must be submitted to move the highlight.
 */
package app.imagesettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DiffCallback
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectInstagramBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectTikTokBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectVideoBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectYouTubeBinding
import openai.chat.gpt.assistantx.R

/**
 * Public so code that holds the adapter, such as the holders built below, can reach the callback.
 */
internal class AspectRatioAdapter(
    val onItemClicked: (AspectRatioItem) -> Unit
) : ListAdapter<AspectRatioItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * The view type depends on position, not on item content: position 0 is always the Instagram
     * layout, 1 TikTok, 2 YouTube and 3 video. Layout resource ids double as view type ints, which
     * keeps them distinct. Position 4 or higher throws IllegalStateException through error, so the
     * submitted list must hold at most four items in this order.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> R.layout.item_aspect_instagram
        1 -> R.layout.item_aspect_tik_tok
        2 -> R.layout.item_aspect_you_tube
        3 -> R.layout.item_aspect_video
        else -> error("Can't define 'viewType' for position: $position")
    }

    /**
     * Inverse of getItemViewType: each layout id yields its own generated binding and holder, and
     * any other viewType throws. Each binding is inflated with attachToParent false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_aspect_instagram -> InstagramViewHolder(
                this,
                ItemAspectInstagramBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_aspect_tik_tok -> TikTokViewHolder(
                this,
                ItemAspectTikTokBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_aspect_you_tube -> YouTubeViewHolder(
                this,
                ItemAspectYouTubeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            R.layout.item_aspect_video -> VideoViewHolder(
                this,
                ItemAspectVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> error("Can't define item's 'viewType':$viewType")
        }

    /**
     * The four branches do the same thing on different binding types, because each holder exposes
     * its own generated binding class. A holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InstagramViewHolder) {
            val item = getItem(position)
            with(holder.binding) {
                // When item.isSelected is true, the card gets the selected background and a
                // colorMainsPrimary label; when false, it gets the unselected background and
                // colorMainsSecondary. Both cases are assigned on every bind, since a recycled
                // card may still show the state of the item it held before.
                backgroundView.background =
                    if (item.isSelected) ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_selected_item_background
                    )
                    else ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_unselected_item_background
                    )

                with(label) {
                    setTextColor(
                        if (item.isSelected) ContextCompat.getColor(
                            root.context,
                            R.color.colorMainsPrimary
                        )
                        else ContextCompat.getColor(root.context, R.color.colorMainsSecondary)
                    )
                }
            }
        } else if (holder is TikTokViewHolder) {
            // Same styling as the Instagram branch, applied to the TikTok binding.
            val item = getItem(position)
            with(holder.binding) {
                backgroundView.background =
                    if (item.isSelected) ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_selected_item_background
                    )
                    else ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_unselected_item_background
                    )

                with(label) {
                    setTextColor(
                        if (item.isSelected) ContextCompat.getColor(
                            root.context,
                            R.color.colorMainsPrimary
                        )
                        else ContextCompat.getColor(root.context, R.color.colorMainsSecondary)
                    )
                }
            }
        } else if (holder is YouTubeViewHolder) {
            val item = getItem(position)
            with(holder.binding) {
                backgroundView.background =
                    if (item.isSelected) ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_selected_item_background
                    )
                    else ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_unselected_item_background
                    )

                with(label) {
                    setTextColor(
                        if (item.isSelected) ContextCompat.getColor(
                            root.context,
                            R.color.colorMainsPrimary
                        )
                        else ContextCompat.getColor(root.context, R.color.colorMainsSecondary)
                    )
                }
            }
        } else if (holder is VideoViewHolder) {
            val item = getItem(position)
            with(holder.binding) {
                backgroundView.background =
                    if (item.isSelected) ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_selected_item_background
                    )
                    else ContextCompat.getDrawable(
                        root.context,
                        R.drawable.aspect_ratio_unselected_item_background
                    )

                with(label) {
                    setTextColor(
                        if (item.isSelected) ContextCompat.getColor(
                            root.context,
                            R.color.colorMainsPrimary
                        )
                        else ContextCompat.getColor(root.context, R.color.colorMainsSecondary)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The comparison lambda handed to DiffCallback reads only value, not isSelected.
         */
        private val diffCallback = DiffCallback<AspectRatioItem>(4) { old, new -> old.value == new.value }
    }
}
