/*
 * Adds one to a stored image generation counter.
 */
package usage

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** Counts the images generated. */
class IncreaseImageGenerationCountUseCase(val storage: KeyValueStorage) {
    /**
     * Reads the stored count and writes it back plus one, so 4 becomes 5.
     */
    operator fun invoke() = storage.putLong(StorageKey.IMAGE_GENERATION_COUNT, storage.getLong(StorageKey.IMAGE_GENERATION_COUNT) + 1)
}
