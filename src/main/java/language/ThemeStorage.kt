package language

import app.storage.KeyValueStorage

/**
 * Keeps a KeyValueStorage privately and exposes no members of its own.
 */
class ThemeStorage(
    private val keyValueStorage: KeyValueStorage,
)
