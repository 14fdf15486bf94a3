/*
 * Glide listener for a bot answer's visualization image. On failure it tells the adapter and swaps
 * the progress views for an error text and a retry button. On success it reshapes the image view
 * to the picture's aspect ratio, hides progress and error views, shows save and share buttons as
 * the item allows, and reports success with whether the image came from the network. Both paths
 * clear the holder's currentImageUrl and return false so Glide still delivers the result to its
 * target.
 */
package actions

import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import com.cyridex.feature_chat.presentation.chat.BotMessageViewHolder
import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Locale
import kotlin.math.max
import android.view.ViewGroup

internal class VisualizationImageListener(
    private val viewModel: ChatAdapter,
    private val item: BotMessageItem,
    private val binding: ItemBotMessageBinding,
    private val holder: BotMessageViewHolder,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        viewModel.onLoadVisualizationFailed(item)

        with(binding) {
            visualizationProgress.isVisible = false
            visualizationStage.isVisible = false
            errorTextView.isVisible = true
            retryButton.isVisible = true
        }
        holder.currentImageUrl = null
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        with(holder.binding.visualizationImage) {
            // A drawable with no intrinsic size reports -1, which the positive-size check below
            // skips.
            val widthRatio = resource.intrinsicWidth
            val heightRatio = resource.intrinsicHeight

            // Resize the view only when the image's aspect ratio differs from the view's
            if (widthRatio > 0 && heightRatio > 0 &&
                String.format(
                        Locale.US,
                        "%.2f",
                        widthRatio.toFloat() / heightRatio.toFloat(),
                    ).toFloat() !=
                String.format(
                        Locale.US,
                        "%.2f",
                        this.width.toFloat() / this.height.toFloat(),
                    ).toFloat()
            ) {
                // The view's larger side becomes the image's long side; for the 400x400 view and
                // 1920x1080 image, w is 400 and h is 1080 * 400 / 1920 = 225.
                val maxSize = max(this.width, this.height).toFloat()
                val w =
                    if (heightRatio > widthRatio) widthRatio.toFloat() * maxSize / heightRatio.toFloat()
                    else maxSize

                val h =
                    if (widthRatio > heightRatio) heightRatio.toFloat() * maxSize / widthRatio.toFloat()
                    else maxSize

                (this.layoutParams as? ViewGroup.LayoutParams)?.let {
                    it.width = w.toInt()
                    it.height = h.toInt()
                    this.layoutParams = it
                }
            }
        }

        with(binding) {
            visualizationProgress.isVisible = false
            visualizationStage.isVisible = false
            errorTextView.isVisible = false
            retryButton.isVisible = false
            visualizationSave.isVisible = item.areSaveShareButtonsVisible
            visualizationShare.isVisible = item.areSaveShareButtonsVisible
        }
        // The flag is true only when Glide fetched the image from a remote source, not from a
        // cache.
        viewModel.onLoadVisualizationSuccess.invoke(item, dataSource == DataSource.REMOTE)

        holder.currentImageUrl = null

        return false
    }
}
