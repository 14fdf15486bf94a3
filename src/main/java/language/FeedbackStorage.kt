package language

import storage.KeyValueStorage

/**
 * Holds a KeyValueStorage for one settings value.
 */
class FeedbackStorage(
    val storage: KeyValueStorage,
)
