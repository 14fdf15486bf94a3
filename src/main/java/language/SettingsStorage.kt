package language

import app.storage.KeyValueStorage

/**
 * Keeps a KeyValueStorage privately and exposes no members of its own.
 */
class SettingsStorage(
    private val keyValueStorage: KeyValueStorage,
)
