package foryou

import app.base.collectors.ViewState
import items.ForYouItem

/**
 * State of the category list, along with the ids currently selected.
 */
internal data class ForYouViewState(
    val items: List<ForYouItem>,
    val selectedIds: List<String>,
) : ViewState
