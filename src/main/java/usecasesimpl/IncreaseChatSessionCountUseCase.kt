/*
 * Increments a stored chat session counter, starting from 0 when none is stored.
 */
package usecasesimpl

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** Counts the chat screens opened; the first one stores 1. */
class IncreaseChatSessionCountUseCase(private val keyValueStorage: KeyValueStorage) {
    operator fun invoke() {
        // The Long default 0L fixes the value type, so the first call writes 1L and later calls
        // write 2, 3 and so on.
        keyValueStorage.put(StorageKey.CHAT_SESSION, keyValueStorage.get(StorageKey.CHAT_SESSION, 0L) + 1)
    }
}
