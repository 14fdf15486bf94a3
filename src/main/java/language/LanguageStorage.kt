package language

import storage.KeyValueStorage

/**
 * Holds a KeyValueStorage for one settings value.
 */
class LanguageStorage(
    val storage: KeyValueStorage,
)
