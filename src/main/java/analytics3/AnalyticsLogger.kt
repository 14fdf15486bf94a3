/*
 * Builds named analytics events from string key-value pairs and passes each to the analytics
 * manager through logEvent, which every specific log method calls with its own event name and
 * parameter keys.
 */
package analytics3

import analytics.AnalyticsManager
import events.AnalyticsEvent

class AnalyticsLogger(
    val analyticsManager: analytics.AnalyticsManager
) {
    fun logEvent(name: String, vararg params: Pair<String, String>) {
        analyticsManager.trackEvent(
            events.AnalyticsEvent(name).apply {
                params.forEach { addParam(it.first, it.second) }
            }
        )
    }

    fun logImageGenerationDownload(size: String, style: String) {
        logEvent(
            "image_generation_download",
            "size" to size,
            "style" to style
        )
    }

    fun logImageSettingsOpen(source: String) {
        logEvent("image_settings_open", "source" to source)
    }

    fun logApiRequestSent(model: String, source: String, isFollowUp: Boolean) {
        // The flag is sent as the text "true" or "false", since every parameter value is a String.
        logEvent("api_request_sent", "model" to model,
            "isFollowUp" to isFollowUp.toString(), "source" to source)
    }

    fun logImageReady(size: String, style: String) {
        logEvent(
            "image_ready",
            "size" to size,
            "style" to style
        )
    }
}
