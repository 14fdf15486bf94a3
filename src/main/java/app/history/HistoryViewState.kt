package app.history

import app.base.collectors.ViewState
import scroll.ScrollPosition

data class HistoryViewState(
    private val items: List<ChatListItem>,
    private val premiumBannerVisible: Boolean,
    val scrollTop: ScrollPosition,
    val emptyResultVisible: Boolean
) : ViewState {
    /**
     * The banner is appended after all chat rows.
     */
    val visibleItems = when {
        premiumBannerVisible -> items + listOf(PremiumBannerItem())
        else -> items
    }

    /**
     * Ignores the banner; only chat rows count.
     */
    val hasItems = items.isNotEmpty()
}
