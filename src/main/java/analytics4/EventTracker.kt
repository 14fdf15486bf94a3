/*
 * Builds an AnalyticsEvent from a name and string pairs, then sends it through the manager cast to
 * AnalyticsSender.
 */
package analytics4

import analytics.AnalyticsManager
import analytics.AnalyticsSender
import events.AnalyticsEvent

class EventTracker(
    private val analytics: AnalyticsManager,
) {

    fun track(name: String, vararg pairs: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        pairs.forEach { AnalyticsEvent.putParam(event, it.first, it.second) }
        (analytics as AnalyticsSender).sendEvent(event)
    }

}
