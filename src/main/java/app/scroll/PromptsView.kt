/*
 * Lets the main screen scroll a tab's list back up.
 */
package app.scroll

/**
 * A tab of the main screen whose list can be scrolled back to its top.
 */
interface PromptsView {
    fun scrollToTop()
}
