/*
 * Appends a settings item with default ImageSettings to the end of the chat items, stamped with
 * the delegate's clock, and returns a copy of the state with every other field unchanged.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatViewState
import actions.ImageSettingsItem
import com.cyridex.lib_image_settings.model.ImageSettings

class AddInitialSettingsReducer(
    private val delegate: ImagesViewModelDelegate,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        val items = viewState.items.toMutableList()
        items.add(
            ImageSettingsItem(
                timestamp = delegate.currentTimeProvider.currentTimeMillis(),
                imageSettings = ImageSettings(),
            ),
        )
        return viewState.copy(items = items)
    }
}
