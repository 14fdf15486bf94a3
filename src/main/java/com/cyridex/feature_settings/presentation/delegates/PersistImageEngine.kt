/*
 * Saves the chosen image engine and mirrors it in view state, unless unchanged.
 */
package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_open_ai.network.image.ImageEngineType
import app.chat.action.SettingsViewState
import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun DebugSettingsViewmodelDelegate.persistImageEngine(imageEngineType: ImageEngineType) {
    // A null state never matches, so the write proceeds.
    if (imageEngineType == state?.imageEngineType) {
        return
    }

    // The enum is stored by its ordinal.
    saveImageEngineUseCase.repository.keyValueStorage.setInt(StorageKey.IMAGE_ENGINE_TYPE, imageEngineType.ordinal)
    reduce { (it as SettingsViewState).copy(imageEngineType = imageEngineType) }
}
