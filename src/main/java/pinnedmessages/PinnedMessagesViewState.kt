/*
 * View state holding the pinned items; isEmpty and hasItems are derived from the list on each
 * read.
 */
package pinnedmessages

import app.base.collectors.ViewState

data class PinnedMessagesViewState(
    val items: List<PinnedItem>,
) : ViewState {
    val isEmpty: Boolean
        get() = items.isEmpty()

    val hasItems: Boolean
        get() = items.isNotEmpty()
}
