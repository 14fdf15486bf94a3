/*
 * Persists the debug full-analytics flag under the no-limit analytics key, then mirrors it in view
 * state, without an equality check.
 */
package com.cyridex.feature_settings.presentation.delegates

import app.chat.action.SettingsViewState
import com.cyridex.lib_storage.storage.StorageKey

internal suspend fun DebugSettingsViewmodelDelegate.persistFullAnalytics(fullAnalytics: Boolean) {
    saveFullAnalyticsEnabledUseCase.storage.setBoolean(StorageKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED, fullAnalytics)
    reduce { (it as SettingsViewState).copy(fullAnalyticsEnabled = fullAnalytics) }
}
