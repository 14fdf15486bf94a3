/*
 * Implementers write trackEvent(AnalyticsEvent), track(TrackingEvent) and setUserId. logEvent and
 * track(AnalyticsEvent) forward to trackEvent, while setUserProperty and trackEvent(TrackingEvent)
 * forward to track.
 */
package analytics

import app.interop.TrackingEvent
import events.AnalyticsEvent

interface AnalyticsManager {
    fun trackEvent(event: AnalyticsEvent)

    fun logEvent(event: AnalyticsEvent) = trackEvent(event)

    /** Sets the user property on the trackers that it names. */
    fun track(event: TrackingEvent)

    fun setUserProperty(userProperty: TrackingEvent) = track(userProperty)

    fun track(event: AnalyticsEvent) = trackEvent(event)

    fun trackEvent(userProperty: TrackingEvent) = track(userProperty)

    fun setUserId(id: String)
}
