/*
 * Four holders, one per aspect row layout, keep their binding and wire taps once in init through
 * clickItem. The listener therefore outlives rebinding and recycling and never captures a bound
 * item.
 */
package app.imagesettings

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectInstagramBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectTikTokBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectVideoBinding
import com.cyridex.feature_image_settings_dialog.databinding.ItemAspectYouTubeBinding
import android.view.View

/** A tap on a row hands the adapter's item at the row's position to onItemClicked. */
internal fun RecyclerView.ViewHolder.clickItem(root: View, adapter: AspectRatioAdapter) =
    root.setOnClickListener {
        // Read at tap time, so the item matches the row's position after inserts, moves or
        // removals.
        val position = bindingAdapterPosition
        // NO_POSITION, for example during a removal animation, drops the tap instead of indexing
        // currentList with -1.
        if (position != RecyclerView.NO_POSITION) adapter.onItemClicked(adapter.currentList[position])
    }

internal class InstagramViewHolder(adapter: AspectRatioAdapter, val binding: ItemAspectInstagramBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init { clickItem(binding.root, adapter) }
}

internal class TikTokViewHolder(adapter: AspectRatioAdapter, val binding: ItemAspectTikTokBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init { clickItem(binding.root, adapter) }
}

internal class YouTubeViewHolder(adapter: AspectRatioAdapter, val binding: ItemAspectYouTubeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init { clickItem(binding.root, adapter) }
}

internal class VideoViewHolder(adapter: AspectRatioAdapter, val binding: ItemAspectVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init { clickItem(binding.root, adapter) }
}
