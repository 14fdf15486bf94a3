/*
 * Wraps the rename sheet's navigation argument, read back from saved state.
 */
package renamechat

import androidx.lifecycle.SavedStateHandle

/**
 * The rename sheet's argument: the id of the chat, under "chatId" (see app.history.OpenRenameChat).
 */
data class RenameChatArgs(val chatId: String) {
    companion object {
        /**
         * Throws IllegalArgumentException when the key is absent or holds null, rather than
         * building args with no chat.
         */
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RenameChatArgs =
            RenameChatArgs(
                requireNotNull(savedStateHandle.get<String>("chatId")) { "Argument \"chatId\" is missing" },
            )
    }
}
