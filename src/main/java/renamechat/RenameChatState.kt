/*
 * Holds what the rename sheet renders.
 */
package renamechat

import app.base.collectors.ViewState

/**
 * The rename sheet: the chat, its stored name and the name being typed. Proceed is enabled for a
 * non-blank name that differs from the stored one.
 */
data class RenameChatState(
    val chatId: String,
    val originalName: String,
    val name: String,
) : ViewState {
    /**
     * Computed on each read, so every copied state agrees: "  " gives false, and "Chat " against
     * "Chat" gives true.
     */
    val isProceedEnabled: Boolean
        get() = name.isNotBlank() && name != originalName
}
