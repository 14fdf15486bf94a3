/*
 * Holds one style card and forwards taps on its image to the adapter's onItemClicked, passing the
 * item at the holder's current position.
 */
package app.imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemStyleBinding

internal class StyleViewHolder(
    adapter: StyleAdapter,
    val binding: ItemStyleBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.styleImage.setOnClickListener {
            // NO_POSITION means the holder has no current adapter position, as while it is being
            // removed, so currentList cannot be indexed with it.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            adapter.onItemClicked(adapter.currentList[bindingAdapterPosition])
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
