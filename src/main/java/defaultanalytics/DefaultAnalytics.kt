/*
 * The one shared analytics defaults object; it adds nothing to the interface.
 */
package defaultanalytics

import defaults.AnalyticsDefaults

object DefaultAnalytics : AnalyticsDefaults
