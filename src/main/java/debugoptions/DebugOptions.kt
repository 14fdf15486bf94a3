/*
 * Exposes debug switches, built over the app's key-value storage, to the code that checks them.
 */
package debugoptions

import storage.KeyValueStorage

/** Debug switches. There is no premium switch in this build, so premium is never forced. */
class DebugOptions(private val keyValueStorage: KeyValueStorage) {
    fun hasPremiumDebug(): Boolean = false
}
