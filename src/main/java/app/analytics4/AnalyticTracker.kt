/*
 * AnalyticsSender compares type with an event's or property's trackers to decide whether this
 * tracker gets it; setUserId goes to every tracker.
 */
package app.analytics4

import app.interop.TrackingEvent
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import events.AnalyticsEvent

/** One analytics service that events, the user id and user properties are sent to. */
interface AnalyticTracker {
    val type: AnalyticTrackerType

    fun trackEvent(event: AnalyticsEvent)

    fun setUserId(qonversionId: String)

    fun setUserProperty(userProperty: TrackingEvent)
}
