/*
 * Marks the image settings as shown once; this class only ever writes true, and
 * CheckImageSettingsShownUseCase reads the flag.
 */
package usecasesimpl

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

class SetImageSettingsShownUseCase(internal val storage: KeyValueStorage) {
    operator fun invoke() = storage.putBoolean(StorageKey.IMAGE_SETTINGS_FIRST_USAGE_SHOWN, true)
}
