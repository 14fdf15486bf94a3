/*
 * Builds an AnalyticsEvent from a name and key-value pairs, added in argument order, then passes
 * it to AnalyticsManager.trackEvent.
 */
package analytics

import events.AnalyticsEvent
import analytics.AnalyticsManager

class AnalyticsLogger(
    private val analyticsManager: AnalyticsManager,
) {
    fun logEvent(name: String, vararg params: Pair<String, String>) {
        AnalyticsEvent(name).let {
            params.forEach { (k, v) -> it.addParam(k, v) }
            analyticsManager.trackEvent(it)
        }
    }
}
