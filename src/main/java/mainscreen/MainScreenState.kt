package mainscreen

import app.analytics3.EventTracker
import storage.KeyValueStorage

/**
 * Both dependencies stay private; the class body is empty.
 */
class MainScreenState(
    private val keyValueStorage: storage.KeyValueStorage,
    private val mainScreenAnalyticsAdapter: app.analytics3.EventTracker,
) {}
