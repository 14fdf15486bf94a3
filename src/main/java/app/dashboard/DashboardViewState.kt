package app.dashboard

import app.base.collectors.ViewState
import util.Event

data class DashboardViewState(
    private val items: List<DashboardItem>,
    val premiumBannerVisible: Boolean,
    val voiceInput: String?,
    val scrollTop: Event<Boolean>,
    val isFreeMessagesBadge2Visible: Boolean,
    val freeMessagesCount: Int,
) : ViewState {
    // The premium banner goes after the regular items when it is shown
    val visibleItems: List<DashboardItem> =
        if (premiumBannerVisible) {
            // The banner is appended last. items is private, so the list must be read through
            // visibleItems, which is fixed when the state is built.
            items + listOf(PremiumBannerItem())
        } else {
            items
        }
}
