package language

import storage.KeyValueStorage

/**
 * Holds a KeyValueStorage for one settings value.
 */
class OnboardingStorage(
    val storage: KeyValueStorage,
)
