package app.mainscreen

/**
 * Navigation request to open a new, empty chat.
 */
object NavigateToNewChatAction : NavigateAction()
