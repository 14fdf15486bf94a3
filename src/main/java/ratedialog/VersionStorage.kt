package ratedialog

import app.util2.AppVersionProvider
import storage.KeyValueStorage

/**
 * Pairs key-value storage with the version provider; the rate flow marks the dialog shown for
 * the current version through it.
 */
class VersionStorage(
    val storage: KeyValueStorage,
    val versionProvider: AppVersionProvider,
)
