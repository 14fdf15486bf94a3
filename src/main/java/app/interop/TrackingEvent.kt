/*
 * By default a property goes to every AnalyticTrackerType; propertyName is only another name for
 * name.
 */
package app.interop

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType

/**
 * A user property: its name and value, and the trackers it is set on.
 */
class TrackingEvent(
    val name: String,
    val value: String,
    val trackers: Array<AnalyticTrackerType> = AnalyticTrackerType.values(),
) {
    val propertyName: String get() = name
}
