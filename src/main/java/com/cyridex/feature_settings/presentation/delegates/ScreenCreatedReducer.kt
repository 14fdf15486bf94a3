package com.cyridex.feature_settings.presentation.delegates

import app.chat.action.SettingsViewState
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType

/**
 * Maps the values read when the screen is created onto the view state in a single copy. All other
 * fields keep their values. The text argument becomes appVersion.
 */
internal class ScreenCreatedReducer(
    private val apiEnv: ApiEnv,
    private val searchEngineType: SearchEngineType,
    private val imageEngineType: ImageEngineType,
    private val text: String,
    private val fullAnalytics: Boolean,
    private val alwaysSubscribed: Boolean,
) : (SettingsViewState) -> SettingsViewState {

    override fun invoke(it: SettingsViewState): SettingsViewState =
        it.copy(
            apiEnv = apiEnv,
            searchEngineType = searchEngineType,
            imageEngineType = imageEngineType,
            appVersion = text,
            fullAnalyticsEnabled = fullAnalytics,
            alwaysSubscribedEnabled = alwaysSubscribed,
        )
}
