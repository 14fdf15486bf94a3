/*
 * Builds an event from a name and string pairs, then logs it; the manager must also be an
 * AnalyticsSender, or the cast throws ClassCastException.
 */
package analytics2

import analytics.AnalyticsManager
import analytics.AnalyticsSender
import events.AnalyticsEvent

class AnalyticsReporter(
                        val analyticsManager: AnalyticsManager
                        ) {

    fun track(name: String, vararg extraParams: Pair<String, String>) {
        val event = AnalyticsEvent(name).apply {
            for (pair in extraParams) {
                AnalyticsEvent.putParam(this, pair.first, pair.second)
            }
        }

        (analyticsManager as AnalyticsSender).logEvent(event)
    }
}
