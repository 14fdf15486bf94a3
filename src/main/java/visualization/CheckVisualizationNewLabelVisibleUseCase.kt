/*
 * Reads the new label flag, which counts as visible until false is stored.
 */
package visualization

import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/**
 * The "new" label of the answer visualization prompt shows until the prompt is first used.
 */
class CheckVisualizationNewLabelVisibleUseCase(
    val storage: KeyValueStorage,
) {
    suspend operator fun invoke(): Boolean = storage.getBoolean(StorageKey.VISUALIZATION_NEW_LABEL_VISIBLE, true)
}
