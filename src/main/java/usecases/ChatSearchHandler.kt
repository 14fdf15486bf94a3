/*
 * Stores the auto-show flag that ChatPaginator reads, so passing false stops the models info from
 * opening by itself.
 */
package usecases

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** Turns the automatic GPT models info on or off. */
class ChatSearchHandler(val storage: KeyValueStorage) {
    operator fun invoke(enabled: Boolean) = storage.putBoolean(StorageKey.GPT4_INFO_AUTO_SHOW_ENABLED, enabled)
}
