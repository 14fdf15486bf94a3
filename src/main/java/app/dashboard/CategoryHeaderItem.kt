/*
 * Category title row whose id is its text; isFirst sets its top padding.
 */
package app.dashboard

data class CategoryHeaderItem(
    val text: String,
    val isFirst: Boolean,
) : DashboardItem(id = text)
