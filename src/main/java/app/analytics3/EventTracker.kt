/*
 * trackEvent sends an event with only its name; logEvent adds each pair in the order given, then
 * sends the event through the same manager call.
 */
package app.analytics3

import analytics.AnalyticsManager
import events.AnalyticsEvent

/**
 * Sends the main screen's events, each parameter added to the event.
 */
class EventTracker(
    val analytics: AnalyticsManager,
) {
    fun trackEvent(name: String) {
        analytics.trackEvent(AnalyticsEvent(name))
    }

    fun logEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        params.forEach { (key, value) -> event.addParam(key, value) }
        analytics.trackEvent(event)
    }
}
