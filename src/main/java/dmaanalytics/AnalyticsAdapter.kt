package dmaanalytics

import analytics.AnalyticsManager

/**
 * The analytics the consent (DMA) flow reports to.
 */
class AnalyticsAdapter(
    val analyticsManager: AnalyticsManager,
)
