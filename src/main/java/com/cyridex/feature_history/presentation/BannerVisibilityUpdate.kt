/*
 * A state reducer that stores whether the premium banner is visible in the history view state.
 */
package com.cyridex.feature_history.presentation

import common.toScrollEvent
import app.history.HistoryViewState

class BannerVisibilityUpdate(private val isBannerVisible: Boolean) :
    (HistoryViewState) -> HistoryViewState {
    override fun invoke(oldState: HistoryViewState): HistoryViewState {
        // The scroll flag is true only when the banner goes from hidden to visible; staying
        // visible gives false.
        return oldState.copy(
            scrollTop = (isBannerVisible
                    && !oldState.premiumBannerVisible)
                    .toScrollEvent(),
            premiumBannerVisible = isBannerVisible
        )
    }
}
