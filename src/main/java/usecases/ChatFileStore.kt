package usecases

import analytics.AnalyticsManager
import storage.KeyValueStorage

/** Saves whether follow-up suggestions are on, and reports it as a user property. */
class ChatFileStore(val storage: KeyValueStorage, val analyticsManager: AnalyticsManager)
