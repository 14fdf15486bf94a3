/*
 * Writes the model switch badge's visibility to key-value storage, overwriting the previous value
 * on each call.
 */
package usecases

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** Shows or hides the GPT-4 badge of the model switch. */
class ChatReactionHandler(val storage: KeyValueStorage) {
    operator fun invoke(visible: Boolean) = storage.putBoolean(StorageKey.GPT4_BADGE_VISIBLE, visible)
}
