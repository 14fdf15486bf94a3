package ui.freemessages.tutorial

/**
 * The free messages left (count) and whether the toolbar badge shows them.
 */
data class FreeMessagesInfo(
    val count: Int,
    val isBadgeVisible: Boolean,
)
