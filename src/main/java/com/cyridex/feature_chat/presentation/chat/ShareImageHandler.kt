/*
 * When an image file is shared, logs a share_image_tap event with source chat, then dispatches a
 * ShareImageAction for that file.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ShareImageAction
import java.io.File

class ShareImageHandler(private val fragment: ChatFragment) : (File) -> Unit {

    override fun invoke(imageFile: File) {
        fragment.viewModel.apply {
            analyticsAdapter.logEvent(
                "share_image_tap",
                "source" to "chat",
            )
            dispatchAction(
                ShareImageAction(imageFile),
            )
        }
    }
}
