package actions

/**
 * Equality follows ChatItem's equals, since this is a data class.
 */
internal data class ShowDeleteImageDialogAction(val messageItem: ChatItem) : ChatAction()
