/*
 * Builds an AnalyticsEvent from a name and string key/value pairs and logs it through the injected
 * manager, which must also be an AnalyticsSender.
 */
package app.analytics2

import analytics.AnalyticsManager
import analytics.AnalyticsSender
import events.AnalyticsEvent

class AnalyticsTracker constructor(val analyticsManager: AnalyticsManager) {

    fun trackEvent(
        name: String,
        vararg params: Pair<String, String>,
    ) {
        (analyticsManager as AnalyticsSender).logEvent(
            AnalyticsEvent(name).apply {
                params.forEach { (first, second) ->
                    AnalyticsEvent.putParam(this, first, second)
                }
            }
        )
    }
}
