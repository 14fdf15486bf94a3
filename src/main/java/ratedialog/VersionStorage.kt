package ratedialog

import app.util2.AppVersionProvider
import storage.KeyValueStorage

/**
 * Pairs key-value storage with the version provider and declares no members of its own.
 */
internal class VersionStorage(
    private val keyValueStorage: KeyValueStorage,
    private val versionProvider: AppVersionProvider,
)
