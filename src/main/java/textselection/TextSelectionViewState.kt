/*
 * Immutable state holding the single text string the view model reads from the navigation
 * arguments.
 */
package textselection

import app.base.collectors.ViewState

data class TextSelectionViewState(
    val text: String,
) : ViewState
