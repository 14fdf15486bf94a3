/*
 * Row holding suggestion items; its id defaults to suggestions.
 */
package app.dashboard


data class SuggestionList(
    val id: String = "suggestions",
    val suggestions: List<SuggestionListItem>,
) : DashboardItem(id)
