/*
 * Screen state holding the category rows and the selected IDs.
 */
package foryou

import app.base.collectors.ViewState
import items.ForYouItem

data class ForYouViewState(
    val items: List<ForYouItem>,
    val selectedIds: List<Long>,
) : ViewState
