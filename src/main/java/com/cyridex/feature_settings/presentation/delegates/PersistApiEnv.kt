/*
 * Saves the chosen API environment and mirrors it in view state, unless unchanged.
 */
package com.cyridex.feature_settings.presentation.delegates

import com.cyridex.lib_open_ai.network.env.ApiEnv
import app.chat.action.SettingsViewState
import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun DebugSettingsViewmodelDelegate.persistApiEnv(apiEnv: ApiEnv) {
    // With a null state this never matches, so the value is written.
    if (apiEnv == state?.apiEnv) {
        return
    }

    // The enum is stored by its ordinal.
    saveApiEnvUseCase.repository.keyValueStorage.setInt(StorageKey.API_ENV, apiEnv.ordinal)
    reduce { (it as SettingsViewState).copy(apiEnv = apiEnv) }
}
