/*
 * Persists the debug always-subscribed flag, then mirrors it in the view state.
 */
package com.cyridex.feature_settings.presentation.delegates

import app.chat.action.SettingsViewState
import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun DebugSettingsViewmodelDelegate.persistAlwaysSubscribed(alwaysSubscribed: Boolean) {
    // Runs unconditionally, so an unchanged value is rewritten too.
    saveAlwaysSubscribedEnabledUseCase.storage.setBoolean(StorageKey.DEBUG_ALWAYS_SUBSCRIBED, alwaysSubscribed)
    reduce { (it as SettingsViewState).copy(alwaysSubscribedEnabled = alwaysSubscribed) }
}
