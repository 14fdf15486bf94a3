/*
 * Reads the flag for showing the models info by itself.
 */
package usecases

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** Whether the GPT models info opens by itself when GPT-4 is chosen. */
class ChatPaginator(val storage: KeyValueStorage) {
    /**
     * True when nothing is stored; ChatSearchHandler writes this same key.
     */
    operator fun invoke(): Boolean = storage.getBoolean(StorageKey.GPT4_INFO_AUTO_SHOW_ENABLED, true)
}
