/*
 * Sends one recognition_result analytics event carrying the outcome and the place of opening.
 */
package app.recognition

import analytics.AnalyticsManager
import events.AnalyticsEvent

/**
 * Analytics of the text recognition screens.
 */
class RecognitionAnalytics(
    val analyticsManager: AnalyticsManager,
) {

    /** [result] is "success" or "fail"; [place] is where recognition was opened from. */
    fun trackRecognition(result: String, place: String) {
        // Both params go into a single event, built and filled before trackEvent receives it.
        analyticsManager.trackEvent(
            AnalyticsEvent("recognition_result").apply {
                addParam("result", result)
                addParam("place", place)
            },
        )
    }
}
