/*
 * Inserts a settings item for newly chosen image settings into the chat list and also stores those
 * settings in the state. Where the item goes depends on the list's tail, so a trailing settings
 * item is replaced rather than duplicated.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatListItem
import actions.ChatSettingsItem
import actions.ChatViewState
import actions.ImageSettingsItem
import com.cyridex.lib_image_settings.model.ImageSettings

class ImageSettingsResultReducer(
    private val delegate: ImagesViewModelDelegate,
    private val settings: ImageSettings,
) : (ChatViewState) -> ChatViewState {
    override fun invoke(viewState: ChatViewState): ChatViewState {
        var items: List<ChatListItem> = viewState.items

        val newTimeId = delegate.currentTimeProvider.currentTimeMillis()
        val newSettingsItem = ImageSettingsItem(
            timestamp = newTimeId,
            imageSettings = settings,
        )
        val secondLastItem = items.getOrNull(items.size - 2)
        val last = items.lastOrNull()
        // Any other tail, including an empty list, gets the new item prepended.
        items = when {
            // A trailing settings item is swapped in place: [A, S] becomes [A, S'].
            last is ImageSettingsItem -> {
                items.indexOf(last).takeIf { it != -1 }
                    ?.let { index ->
                        items.toMutableList().apply {
                            this.add(index + 1, newSettingsItem)
                            this.removeAt(index)
                        }.toList()
                    }
                    ?: items
            }

            // [A, S, C] becomes [A, C, S']: the old settings item is removed and the new one is
            // appended after C.
            secondLastItem is ImageSettingsItem && last is ChatSettingsItem -> {
                items.toMutableList().apply {
                    this.removeAt(this.lastIndex - 1)
                    this.add(newSettingsItem)
                }
            }

            else -> listOf(newSettingsItem) + items
        }

        return viewState.copy(
            items = items,
            imageSettings = settings,
        )
    }
}
