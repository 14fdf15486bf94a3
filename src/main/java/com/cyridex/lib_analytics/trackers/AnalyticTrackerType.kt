/*
 * Names three kinds of analytics tracker: Amplitude, Firebase and AppsFlyer.
 */
package com.cyridex.lib_analytics.trackers

enum class AnalyticTrackerType {
    AMPLITUDE,
    FIREBASE,
    APPSFLYER,
}
