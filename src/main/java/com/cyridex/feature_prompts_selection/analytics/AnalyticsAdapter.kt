/*
 * Builds an AnalyticsEvent from a name and key-value pairs, then hands it to AnalyticsManager.
 */
package com.cyridex.feature_prompts_selection.analytics

import analytics.AnalyticsManager
import events.AnalyticsEvent

/**
 * Sends the prompts screens' events, each parameter added to the event.
 */
class AnalyticsAdapter(
    val analyticsManager: AnalyticsManager,
) {
    /**
     * Pairs are added in call order; with no pairs the event carries only its name, and a repeated
     * key is passed to addParam twice.
     */
    fun logEvent(name: String, vararg params: Pair<String, String>) {
        val event = AnalyticsEvent(name)
        params.forEach { (key, value) -> event.addParam(key, value) }
        analyticsManager.logEvent(event)
    }
}
