/*
 * Reads the first-usage flag that SetImageSettingsShownUseCase sets to true; until then the
 * storage default decides the answer.
 */
package usecasesimpl

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** Whether the image settings were already shown once by themselves. */
class CheckImageSettingsShownUseCase(internal val storage: KeyValueStorage) {
    operator fun invoke(): Boolean = storage.getBoolean(StorageKey.IMAGE_SETTINGS_FIRST_USAGE_SHOWN)
}
