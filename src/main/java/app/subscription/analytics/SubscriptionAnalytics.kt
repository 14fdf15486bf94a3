package app.subscription.analytics

import analytics.AnalyticsManager
import analytics.AnalyticsSender
import events.AnalyticsEvent

class SubscriptionAnalytics(
    private val analyticsManager: AnalyticsManager,
) {
    /**
     * analyticsManager must also implement AnalyticsSender, or the cast below throws
     * ClassCastException.
     */
    fun trackProductTap(productId: String) {
        val event = AnalyticsEvent("subscription_tap_product")
        AnalyticsEvent.addParam(event, "id", "001_native")
        AnalyticsEvent.addParam(event, "product_id", productId)
        (analyticsManager as AnalyticsSender).logEvent(event)
    }
}
