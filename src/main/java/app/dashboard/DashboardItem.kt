/*
 * key keeps the constructor id unchanged; the class is sealed, so every row type is declared in
 * this package and module.
 */
package app.dashboard

/**
 * A row of the dashboard list; key (the id given) tells rows apart when the list changes.
 */
sealed class DashboardItem(id: String) {
    val key: String = id
}
