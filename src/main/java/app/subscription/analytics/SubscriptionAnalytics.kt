/*
 * Logs an event when a subscription product is tapped, tagged with a fixed id and the product id.
 */
package app.subscription.analytics

import analytics.AnalyticsManager
import analytics.AnalyticsSender
import events.AnalyticsEvent

class SubscriptionAnalytics(
    val analyticsManager: AnalyticsManager,
) {
    /**
     * Throws if the manager is not an AnalyticsSender.
     */
    val analyticsSender: AnalyticsSender get() = analyticsManager as AnalyticsSender

    fun trackProductTap(productId: String) {
        val event = AnalyticsEvent("subscription_tap_product")
        AnalyticsEvent.putParam(event, "id", "001_native")
        AnalyticsEvent.putParam(event, "product_id", productId)
        (analyticsManager as AnalyticsSender).logEvent(event)
    }
}
