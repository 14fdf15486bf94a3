package app.imageengine

import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

class ImageEngineSettings constructor(val keyValueStorage: KeyValueStorage) {

    /**
     * Falls back to BY_SERVER when the key is absent or when the stored ordinal names no
     * entry.
     */
    fun loadImageEngineType(): ImageEngineType {
        val key = StorageKey.IMAGE_ENGINE_TYPE
        return if (keyValueStorage.contains(key)) {
            ImageEngineType.entries.getOrNull(keyValueStorage.getInt(key))
                ?: ImageEngineType.BY_SERVER
        } else {
            ImageEngineType.BY_SERVER
        }
    }
}
