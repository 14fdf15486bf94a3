/*
 * Reducer that records new chat settings: it puts a timestamped settings item in the list and
 * stores the settings in the state.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.ChatSettingsItem
import actions.ChatViewState
import actions.ImageSettingsItem
import com.cyridex.lib_chat_settings.model.ChatSettings

internal class ChatSettingsResultReducer(
    private val delegate: ChatSettingsViewModelDelegate,
    private val settings: ChatSettings,
) : (ChatViewState) -> ChatViewState {

    override fun invoke(state: ChatViewState): ChatViewState {
        val items = state.items
        // Null when there are fewer than two items.
        val beforeLastItem = items.getOrNull(items.size - 2)

        val nextItem = ChatSettingsItem(
            timestamp = System.currentTimeMillis(),
            chatSettings = settings,
        )

        // A trailing settings item is replaced rather than followed by a second one, so repeated
        // changes leave a single item at the end.
        val actualList = when (items.lastOrNull()) {
            is ChatSettingsItem -> {
                val index = items.indexOf(items.last())
                if (index != -1) {
                    val mutable = ArrayList(items)
                    mutable.add(index + 1, nextItem)
                    mutable.removeAt(index)
                    mutable.toList()
                } else items
            }

            is ImageSettingsItem -> {
                // When an image settings item follows a settings item, the older settings item is
                // dropped and the new one goes after the image item: [X, C, I] becomes [X, I, C'].
                when (beforeLastItem) {
                    is ChatSettingsItem -> {
                        items.toMutableList().apply {
                            removeAt(items.size - 2)
                            add(nextItem)
                        }
                    }

                    else -> items + nextItem
                }
            }

            else -> items + nextItem
        }

        return state.copy(
            items = actualList,
            chatSettings = settings,
        )
    }
}
