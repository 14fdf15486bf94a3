/*
 * Wraps each event name in an AnalyticsEvent and passes it to the analytics manager.
 */
package voiceanalytics

import analytics.AnalyticsManager
import events.AnalyticsEvent

/**
 * Sends the voice input's analytics events.
 */
class VoiceInputAnalytics(
    val sender: AnalyticsManager,
) {

    fun trackEvent(name: String) {
        sender.trackEvent(AnalyticsEvent(name))
    }
}
