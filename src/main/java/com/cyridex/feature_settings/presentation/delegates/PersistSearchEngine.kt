/*
 * Saves the chosen search engine and mirrors it in view state, unless unchanged.
 */
package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_open_ai.network.search.SearchEngineType
import app.chat.action.SettingsViewState
import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun DebugSettingsViewmodelDelegate.persistSearchEngine(searchEngineType: SearchEngineType) {
    // A null state never matches, so the write proceeds.
    if (searchEngineType == state?.searchEngineType) {
        return
    }

    // The enum is stored by its ordinal.
    saveSearchEngineUseCase.repository.keyValueStorage.setInt(StorageKey.SEARCH_ENGINE_TYPE, searchEngineType.ordinal)
    reduce { (it as SettingsViewState).copy(searchEngineType = searchEngineType) }
}
