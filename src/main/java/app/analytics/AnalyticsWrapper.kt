/*
 * Holds an AnalyticsManager instance and exposes it as a read-only property.
 */
package app.analytics

import analytics.AnalyticsManager

class AnalyticsWrapper(val analyticsManager: AnalyticsManager)
