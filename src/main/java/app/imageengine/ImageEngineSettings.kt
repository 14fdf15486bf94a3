package app.imageengine

import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_storage.storage.StorageKey
import keyvalue.KeyValueStorage
import kotlin.collections.h_2
import preferences.PreferencesStorage

class ImageEngineSettings constructor(val keyValueStorage: KeyValueStorage) {

    /**
     * Falls back to BY_SERVER when the key is absent or when h_2.C gives null for the stored
     * value.
     */
    fun loadImageEngineType(): ImageEngineType {
        val key = StorageKey.IMAGE_ENGINE_TYPE
        return if ((keyValueStorage as PreferencesStorage).contains(key)) {
            h_2.C((keyValueStorage as PreferencesStorage).read(key), ImageEngineType.entries) as ImageEngineType?
                ?: ImageEngineType.BY_SERVER
        } else {
            ImageEngineType.BY_SERVER
        }
    }
}
