/*
 * Declares the callback the onboarding pager runs each time the shown page changes.
 */
package app.onboarding

/** Keeps the pages' fragments in step with the page shown; update runs on every page change. */
interface PagerController {
    fun update(dataSetChanged: Boolean)
}
