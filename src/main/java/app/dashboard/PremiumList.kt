/*
 * Row holding premium items; its id defaults to premium_items.
 */
package app.dashboard

import com.cyridex.feature_dashboard.presentation.PremiumListItem

data class PremiumList(
    val id: String = "premium_items",
    val premiumItems: List<PremiumListItem>,
) : DashboardItem(id)
