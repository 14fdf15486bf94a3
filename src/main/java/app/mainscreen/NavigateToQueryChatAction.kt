/*
 * Navigation action carrying a query, whether to send it, and model-switch visibility.
 */
package app.mainscreen

data class NavigateToQueryChatAction(
    val query: String,
    val sendText: Boolean,
    val isModelSwitchVisible: Boolean,
) : NavigateAction()
