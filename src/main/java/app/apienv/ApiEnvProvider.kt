/*
 * baseUrl reads API_ENV_HOST on each call and returns it, or defaultUrl when the stored value is
 * blank, for example only spaces.
 */
package app.apienv

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/**
 * The API environment of the app: the server address requests go to. An address stored under
 * API_ENV_HOST (for example a local stand-in server) replaces the default host.
 */
class ApiEnvProvider(
    val keyValueStorage: KeyValueStorage,
) {
    fun baseUrl(defaultUrl: String): String =
        keyValueStorage.getString(StorageKey.API_ENV_HOST).ifBlank { defaultUrl }
}
