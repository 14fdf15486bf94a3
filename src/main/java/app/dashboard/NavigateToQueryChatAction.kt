/*
 * Dashboard action carrying a query string and a model-switch visibility flag.
 */
package app.dashboard

data class NavigateToQueryChatAction(
    val query: String,
    val isModelSwitchVisible: Boolean,
) : DashboardAction()
