/*
 * Builds an AnalyticsEvent from a name and key-value pairs and hands it to the manager; trackEvent
 * only forwards to logEvent. sender casts the manager, so it throws ClassCastException unless the
 * manager is an AnalyticsSender.
 */
package analytics

import events.AnalyticsEvent

/**
 * Sends a named analytics event with string parameters.
 */
class AnalyticsAdapter(
    val manager: AnalyticsManager,
) {

    fun logEvent(name: String, vararg params: Pair<String, String>) {
        manager.trackEvent(AnalyticsEvent(name).apply { params.forEach { (key, value) -> addParam(key, value) } })
    }

    fun trackEvent(name: String, vararg params: Pair<String, String>) = logEvent(name, *params)

    /** The sender behind the manager, for callers that send prepared events and user properties. */
    val sender: AnalyticsSender get() = manager as AnalyticsSender

    val analyticsSender: AnalyticsSender get() = sender
}
