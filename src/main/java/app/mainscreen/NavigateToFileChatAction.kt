/*
 * Navigation action that carries only a textId string.
 */
package app.mainscreen

data class NavigateToFileChatAction(
    val textId: String,
) : NavigateAction()
