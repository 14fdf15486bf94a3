/*
 * Navigation action that carries the id of a history chat.
 */
package app.mainscreen

data class NavigateToHistoryChatAction(
    val chatId: String,
) : NavigateAction()
