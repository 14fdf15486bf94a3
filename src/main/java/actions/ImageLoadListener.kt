/*
 * Glide listener for a downloaded file that passes the file to the adapter's save or share
 * callback, picked by the mode set at construction; failures are only logged.
 */
package actions

import com.cyridex.feature_chat.presentation.chat.ChatAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import logging.Logger

internal class ImageLoadListener(
    private val viewModel: ChatAdapter,
    // 0 saves the loaded file, any other value shares it
    private val mode: Int,
) : RequestListener<File> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean,
    ): Boolean {
        Logger.log()
        // Returning false lets Glide go on to report the failure to the target as usual.
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // The work is done in handleResource, which is public and takes the already loaded file.
        return handleResource(resource, model, dataSource)
    }

    fun handleResource(
        resource: File,
        model: Any,
        dataSource: DataSource,
    ): Boolean {
        when (mode) {
            0 -> {
                viewModel.onSaveClicked.invoke(resource)
            }

            else -> {
                viewModel.onShareClicked.invoke(resource)
            }
        }
        // Returns false in both modes, so Glide still hands the file to its target after the
        // callback.
        return false
    }
}
