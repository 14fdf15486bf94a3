package app.ui

import analytics.AnalyticsManager
import storage.KeyValueStorage

/**
 * Saves the follow-up questions toggle: the storage flag and the user property.
 */
class ChatFileStore(
    val storage: KeyValueStorage,
    val analyticsManager: AnalyticsManager,
)
