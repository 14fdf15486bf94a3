/*
 * Lets a caller reset a tab list's position without knowing which view it is.
 */
package scroll

/**
 * A tab list that can be scrolled back to its top.
 */
interface PromptsView {
    fun scrollToTop()
}
