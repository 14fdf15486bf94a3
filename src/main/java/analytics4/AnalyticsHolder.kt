/*
 * Holds one AnalyticsManager so it can be passed around as a single value.
 */
package analytics4

import analytics.AnalyticsManager

class AnalyticsHolder(
    val analytics: AnalyticsManager,
)
