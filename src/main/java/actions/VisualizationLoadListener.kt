/*
 * Glide listener for a visualization's downloaded file. When the file is ready it calls the
 * adapter's image-click callback with the answer's image URL rather than the file; failures are
 * only logged.
 */
package actions

import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import logging.Logger

internal class VisualizationLoadListener(
    private val item: BotMessageItem,
    private val viewModel: ChatAdapter,
) : RequestListener<File> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean,
    ): Boolean {
        Logger.log()
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Nothing is called when the answer has no visualization or its imageUrl is null.
        item.botAnswer.visualization?.imageUrl?.let {
            viewModel.onImageClicked.invoke(it)
        }
        return false
    }
}
