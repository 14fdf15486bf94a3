/*
 * Lists image styles as single-type cards built from AspectRatioItem data, each showing the
 * style's icon and label plus a border when selected. StyleViewHolder receives this adapter and
 * reports taps back through onItemClicked.
 */
package app.imagesettings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DiffCallback
import com.cyridex.feature_image_settings_dialog.databinding.ItemStyleBinding
import openai.chat.gpt.assistantx.R

internal class StyleAdapter(
    val onItemClicked: (AspectRatioItem) -> Unit
) : ListAdapter<AspectRatioItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StyleViewHolder(
            this,
            ItemStyleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates StyleViewHolder.
        with((holder as StyleViewHolder)) {
            val item = getItem(position)
            with(binding) {
                // Setting null on an unselected item clears any border left over from a previously
                // bound selected item when the view is recycled.
                selectBorderView.background = if (item.isSelected) ContextCompat.getDrawable(
                    root.context,
                    R.drawable.style_selected_item_background
                )
                else null
                styleImage.setImageResource(item.style.iconRes)
                with(label) {
                    // Resolved against the per-app language on API 32 and below
                    text = ContextCompat.getString(root.context, item.style.labelRes)
                }
            }

        }
    }

    companion object {
        /**
         * The comparison lambda compares value alone, so a change in isSelected is not part of it.
         */
        private val diffCallback = DiffCallback<AspectRatioItem>(5) { old, new -> old.value == new.value }
    }
}
