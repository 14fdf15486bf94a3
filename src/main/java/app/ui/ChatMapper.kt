/*
 * Reads the stored follow-up flag and inverts it, so a true DISABLE_FOLLOW_UP yields false.
 */
package app.ui

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/**
 * Whether follow-up questions are on: the stored flag marks them as disabled.
 */
class ChatMapper(
    val storage: KeyValueStorage,
) {
    operator fun invoke(): Boolean = !storage.getBoolean(StorageKey.DISABLE_FOLLOW_UP)
}
