/*
 * Works as a reducer: it is constructed with the new free-message count, then invoked on the
 * current DashboardViewState to return a copy carrying that count.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.DashboardViewState

internal class FreeMessagesCountUpdate(
    private val freeMessagesCount: Int
) : (DashboardViewState) -> DashboardViewState {

    /**
     * Replaces the count the free-messages badge shows; all other state fields stay unchanged.
     */
    override fun invoke(it: DashboardViewState): DashboardViewState {
        return it.copy(freeMessagesCount = freeMessagesCount)
    }
}
