/*
 * Dashboard action carrying a single PremiumListItem as its only field.
 */
package app.dashboard

import com.cyridex.feature_dashboard.presentation.PremiumListItem

data class OpenPremiumFeatureAction(
    val premiumListItem: PremiumListItem,
) : DashboardAction()
