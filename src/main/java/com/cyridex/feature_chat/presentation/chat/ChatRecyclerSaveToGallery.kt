/*
 * Performs the gallery save for the one file given at construction: it logs the tap with source
 * "chat", then dispatches SaveToGalleryAction for that file, and ChatRecyclerFileSave decides when
 * it runs.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.SaveToGalleryAction
import java.io.File

class ChatRecyclerSaveToGallery(private val fragment: ChatFragment, private val file: File) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.analyticsAdapter.logEvent("save_image_tap", "source" to "chat")
        viewModel.dispatchAction(SaveToGalleryAction(file))
    }
}
