/*
 * Carries the four texts the free messages tutorial shows: title, description and both button
 * labels.
 */
package ui.freemessages.tutorial

import app.base.collectors.ViewState

data class FreeMessagesTutorialViewState(
    val titleText: String,
    val descriptionText: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
) : ViewState
