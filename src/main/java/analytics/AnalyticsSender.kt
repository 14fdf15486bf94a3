/*
 * Fans out to the injected trackers in list order. An event or user property reaches only the
 * trackers whose type it lists, and one listing no types reaches none, while setUserId reaches
 * every tracker. sendEvent is another name for trackEvent.
 */
package analytics

import app.analytics4.AnalyticTracker
import app.interop.TrackingEvent
import app.util2.ContextProvider
import events.AnalyticsEvent

/**
 * Hands each event and user property on to the trackers that it names.
 */
class AnalyticsSender(
    val contextProvider: ContextProvider,
    private val trackers: List<AnalyticTracker>,
) : AnalyticsManager {
    override fun trackEvent(event: AnalyticsEvent) {
        trackers.filter { it.type in event.trackers }.forEach { it.trackEvent(event) }
    }

    fun sendEvent(event: AnalyticsEvent) = trackEvent(event)

    override fun track(event: TrackingEvent) {
        trackers.filter { it.type in event.trackers }.forEach { it.setUserProperty(event) }
    }

    override fun setUserId(id: String) {
        trackers.forEach { it.setUserId(id) }
    }
}
