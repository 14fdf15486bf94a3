/*
 * Reads the API environment, search engine, image engine, app version and two debug flags from
 * their holders, then writes them all into the screen state in a single reduce. Changes run as
 * coroutines on the holder's effects scope, and nothing runs while that scope is null. The two
 * toggles run on the IO dispatcher and do nothing when the state already holds the requested
 * value. The three setters run on the scope's own context and save every call. Both the state
 * getter and the reduce lambdas cast to SettingsViewState, so any other state type throws
 * ClassCastException.
 */
package com.cyridex.feature_settings.presentation.delegates

import app.chat.action.SettingsViewState
import com.cyridex.lib_open_ai.network.env.ApiEnv
import com.cyridex.lib_open_ai.network.image.ImageEngineType
import com.cyridex.lib_open_ai.network.search.SearchEngineType
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util2.AppVersionProvider
import language.ApiEnvConfig
import language.ApiEnvHolder
import language.ImageEngineConfig
import language.ImageEngineHolder
import language.LanguageStorage
import language.OnboardingStorage
import language.SearchEngineConfig
import language.SearchEngineHolder
import language.SettingsStorage
import language.ThemeStorage
import app.base.collectors.ViewState
import app.base.collectors.ViewStateHolder

/**
 * Loads the debug settings into SettingsViewState and saves changes to them. Only the full-analytics
 * toggle reduces state after a save; other settings show a new value only when onScreenCreated
 * reads storage again.
 */
class DebugSettingsViewmodelDelegate(
    private val versionProvider: AppVersionProvider,
    private val getCurrentApiEnvUseCase: ApiEnvHolder,
    internal val saveApiEnvUseCase: ApiEnvConfig,
    private val getCurrentSearchEngineUseCase: SearchEngineHolder,
    private val getCurrentImageEngineUseCase: ImageEngineHolder,
    internal val saveSearchEngineUseCase: SearchEngineConfig,
    internal val saveImageEngineUseCase: ImageEngineConfig,
    private val checkFullAnalyticsEnabledUseCase: SettingsStorage,
    internal val saveFullAnalyticsEnabledUseCase: OnboardingStorage,
    private val checkAlwaysSubscribedEnabledUseCase: LanguageStorage,
    internal val saveAlwaysSubscribedEnabledUseCase: ThemeStorage,
    private val dispatcherIo: CoroutineDispatcher,
) : ViewStateHolder<ViewState>() {

    // The holder's state and scope, typed for this screen.
    internal val state: SettingsViewState?
        @JvmName("settingsState") get() = getState() as SettingsViewState?

    internal val effects: CoroutineScope?
        @JvmName("effectsScope") get() = getEffects()

    /**
     * The reads run one after another in the caller's coroutine, and the state changes only at the
     * end, after every value has been read.
     */
    suspend fun onScreenCreated() {
        val versionName = versionProvider.getVersionName()

        val apiEnvStorage = getCurrentApiEnvUseCase.repository.keyValueStorage
        // No stored value means production; a stored value that matches no environment falls back to staging
        val currentApiEnv = if (apiEnvStorage.contains(StorageKey.API_ENV)) {
            // The stored int is used as an index into ApiEnv.entries, so reordering the enum
            // constants changes which environment an existing stored number selects; an index such
            // as -1 gives null.
            ApiEnv.entries.getOrNull(apiEnvStorage.getInt(StorageKey.API_ENV))
                ?: ApiEnv.STAGING
        } else {
            ApiEnv.PROD
        }

        val currentSearchEngine = getCurrentSearchEngineUseCase.repository.loadSearchEngine()

        val currentImageEngine = getCurrentImageEngineUseCase.repository.loadImageEngineType()

        val fullAnalyticsEnabled = checkFullAnalyticsEnabledUseCase.storage
            .getBoolean(StorageKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)

        val alwaysSubscribedEnabled = checkAlwaysSubscribedEnabledUseCase.storage
            .getBoolean(StorageKey.DEBUG_ALWAYS_SUBSCRIBED)

        // copy keeps every field not listed here, so other parts of the settings state survive
        // this load.
        reduce {
            (it as SettingsViewState).copy(
                apiEnv = currentApiEnv,
                searchEngineType = currentSearchEngine,
                imageEngineType = currentImageEngine,
                appVersion = versionName,
                fullAnalyticsEnabled = fullAnalyticsEnabled,
                alwaysSubscribedEnabled = alwaysSubscribedEnabled,
            )
        }
    }

    fun onToggleAlwaysSubscribed(enabled: Boolean) {
        // If state is null, null == enabled is false, so the save still runs; if state already
        // holds true, onToggleAlwaysSubscribed(true) returns at once.
        if (state?.alwaysSubscribedEnabled == enabled) return

        effects?.launch(dispatcherIo) {
            persistAlwaysSubscribed(enabled)
        }
    }

    /**
     * Uses the same early return as onToggleAlwaysSubscribed.
     */
    fun onToggleFullAnalytics(enabled: Boolean) {
        if (state?.fullAnalyticsEnabled == enabled) return

        effects?.launch(dispatcherIo) {
            persistFullAnalytics(enabled)
            // Runs only after persistFullAnalytics returns, so the toggle changes only once the
            // save has finished; if the save throws, the state is left unchanged.
            reduce { (it as SettingsViewState).copy(fullAnalyticsEnabled = enabled) }
        }
    }

    /**
     * Unlike the toggles, this does not compare with the current state, and it does not switch to
     * dispatcherIo.
     */
    fun setApiEnv(apiEnv: ApiEnv) {
        effects?.launch {
            persistApiEnv(apiEnv)
        }
    }

    fun setImageEngine(imageEngineType: ImageEngineType) {
        effects?.launch {
            persistImageEngine(imageEngineType)
        }
    }

    fun setSearchEngine(searchEngineType: SearchEngineType) {
        effects?.launch {
            persistSearchEngine(searchEngineType)
        }
    }
}
