package mainscreen

import app.analytics3.EventTracker
import storage.KeyValueStorage

/**
 * What the main screen writes once it is reached: the storage flags and the first-launch event.
 */
class MainScreenState(
    val storage: storage.KeyValueStorage,
    val analyticsManager: app.analytics3.EventTracker,
) {}
