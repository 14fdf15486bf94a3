/*
 * Offers two routes into the manager. trackEvent sends a bare event through the manager's
 * trackEvent. logEvent builds an event with parameters and sends it through the manager's
 * logEvent.
 */
package historyanalytics

import analytics.AnalyticsManager
import events.AnalyticsEvent

/**
 * The history screen's analytics: events by name, with optional parameters.
 */
class AnalyticsAdapter(val manager: AnalyticsManager) {
    fun trackEvent(name: String) {
        manager.trackEvent(AnalyticsEvent(name))
    }

    fun logEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        // Parameters are added in the order given; a key given twice keeps the later value.
        params.forEach { (key, value) -> event.addParam(key, value) }
        manager.logEvent(event)
    }
}
