/*
 * Shows the badge only when free messages exist and exactly 2 are left. Counts of 1 or 3 hide it,
 * and so does a false hasFreeMessages.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.DashboardViewState

internal class FreeMessagesBadgeStateUpdate(
    private val hasFreeMessages: Boolean,
    private val messagesLeft: Int
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(it: DashboardViewState): DashboardViewState {
        return it.copy(
            isFreeMessagesBadge2Visible = hasFreeMessages && messagesLeft == 2
        )
    }
}
