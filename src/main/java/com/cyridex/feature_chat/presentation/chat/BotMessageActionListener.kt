/*
 * Handles the image buttons of a bot message row. It acts on the row's current item, looked up at
 * click time, rather than one captured at bind time.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.ImageLoadListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.io.File

/**
 * Clicks on a bot answer's image: 0 saves it, 1 shares it (both load the image file first),
 * 2 opens it, 3 retries a failed image.
 */
class BotMessageActionListener(
    private val adapter: ChatAdapter,
    private val holder: BotMessageViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        // A holder that is being removed or not yet laid out has no position, and the click is
        // dropped.
        if (position == RecyclerView.NO_POSITION) return
        // Rows that are not bot messages are ignored.
        val item = adapter.getItem(position) as? BotMessageItem ?: return
        val imageUrl = item.botAnswer.visualization?.imageUrl
        // Any kind other than 0, 1 or 2 retries, while for kinds 0 to 2 a missing image url does
        // nothing.
        when (kind) {
            0, 1 -> if (imageUrl != null) {
                // Glide downloads the image to a file in the background, and ImageLoadListener
                // receives the file together with the kind.
                Glide.with(view).asFile().load(imageUrl).addListener(ImageLoadListener(adapter, kind)).submit()
            }
            2 -> if (imageUrl != null) adapter.onImageClicked(imageUrl)
            else -> adapter.onRetryGetImage(item)
        }
    }
}
