/*
 * Writes the new label flag that CheckVisualizationNewLabelVisibleUseCase reads; storing false
 * hides the label until true is stored again.
 */
package visualization

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

class SetVisualizationNewLabelVisibleUseCase(
    val storage: KeyValueStorage,
) {
    suspend operator fun invoke(visible: Boolean) {
        storage.putBoolean(StorageKey.VISUALIZATION_NEW_LABEL_VISIBLE, visible)
    }
}
