/*
 * Holds one AnalyticsManager, public and fixed at construction.
 */
package ui.analytics

import analytics.AnalyticsManager

class AnalyticsHolder(
    val analyticsManager: AnalyticsManager
)
