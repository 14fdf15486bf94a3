/*
 * Puts the status bar padding into the dashboard state as its topPadding and changes nothing else.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.DashboardViewState

internal class ModeTopPaddingUpdate(
    private val statusBarTopPadding: Int
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(state: DashboardViewState): DashboardViewState {
        return state.copy(topPadding = statusBarTopPadding)
    }
}
