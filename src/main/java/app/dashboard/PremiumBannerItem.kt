/*
 * Premium banner row whose id defaults to the fixed string premium_banner.
 */
package app.dashboard

data class PremiumBannerItem(
    val id: String = "premium_banner",
) : DashboardItem(id = id)
