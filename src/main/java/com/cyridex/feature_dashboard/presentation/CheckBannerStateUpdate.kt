/*
 * Sets banner visibility from enabled and flags premiumBannerShown only when the banner goes from
 * hidden to visible.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.DashboardViewState
import state.StateFlows

internal class CheckBannerStateUpdate(
    private val enabled: Boolean
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(oldState: DashboardViewState): DashboardViewState {
        // Example: enabled true over a hidden banner gives shown true, and a second call gives
        // shown false because the banner is already visible.
        return oldState.copy(
            premiumBannerVisible = enabled,
            premiumBannerShown = StateFlows.of(enabled && !oldState.premiumBannerVisible)
        )
    }
}
