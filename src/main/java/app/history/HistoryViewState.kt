/*
 * Screen state for the history list; visibleItems adds the banner after the chats when it is
 * shown.
 */
package app.history

import app.base.collectors.ViewState
import scroll.ScrollPosition

data class HistoryViewState(
    val items: List<ChatListItem> = emptyList(),
    val premiumBannerVisible: Boolean = false,
    val scrollTop: ScrollPosition = ScrollPosition(),
    val emptyResultVisible: Boolean = false,
) : ViewState {
    val visibleItems = when {
        premiumBannerVisible -> items + listOf(PremiumBannerItem())
        else -> items
    }

    /**
     * Counts chats only, so a list holding just the banner still gives false.
     */
    val hasItems = items.isNotEmpty()
}
