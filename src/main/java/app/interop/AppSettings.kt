package app.interop

import storage.KeyValueStorage

/** Tells whether the main screen was reached before, from storage. */
class AppSettings(val keyValueStorage: KeyValueStorage)
