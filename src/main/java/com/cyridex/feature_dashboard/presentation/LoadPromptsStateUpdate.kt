/*
 * Builds the dashboard list in a fixed order: recent items first, then favorites, then a help
 * header, then suggestions.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.DashboardHeaderItem
import app.dashboard.DashboardItem
import app.dashboard.DashboardViewState
import openai.chat.gpt.assistantx.R

internal class LoadPromptsStateUpdate(
    private val recentItems: List<DashboardItem>,
    private val favoriteItems: List<DashboardItem>,
    private val suggestedItems: ArrayList<DashboardItem>
) : (DashboardViewState) -> DashboardViewState {

    override fun invoke(it: DashboardViewState): DashboardViewState {
        // Example: 2 recent, 1 favorite and 3 suggested give 7 items, with the header at index 3.
        return it.copy(
            items = recentItems + favoriteItems +
                listOf(DashboardHeaderItem(textRes = R.string.dashboard_need_help)) +
                suggestedItems
        )
    }
}
