package app.chat.action

import app.base.collectors.ViewState
import com.cyridex.feature_settings.presentation.SettingItem
import com.cyridex.feature_settings.presentation.SocialNetworkItem
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType

/**
 * items has no default, so it is the only required argument.
 */
data class SettingsViewState(
        val socialItems: List<SocialNetworkItem> = emptyList(),
        val apiEnv: ApiEnv? = null,
        val searchEngineType: SearchEngineType? = null,
        val imageEngineType: ImageEngineType? = null,
        val appVersion: String = "",
        val selectedLanguage: String = "",
        val followUpVisible: Boolean = false,
        val followUpEnabled: Boolean = false,
        val whatsNewVisible: Boolean = false,
        val fullAnalyticsEnabled: Boolean = false,
        val alwaysSubscribedEnabled: Boolean = false,
        val items: List<SettingItem>,
) : ViewState
