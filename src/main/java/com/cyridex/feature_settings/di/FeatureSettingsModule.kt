/*
 * Koin module that wires the settings feature: storages, engine and environment holders, the
 * language repository and the debug delegate are created once and reused, while mappers, the chat
 * file store and analytics wrappers are built anew on each request, and the two view models are
 * handed their inputs here. Each `get()` is resolved by parameter type from whatever modules are
 * loaded together with this one, and Koin throws at resolution time if a type has no definition.
 * Declaration order inside the block does not matter, because nothing is built until it is first
 * requested.
 */
package com.cyridex.feature_settings.di

import android.os.Build
import app.ui.ChatFileStore
import app.ui.ChatMapper
import app.ui.ChatMessageMapper
import analytics4.AnalyticsHolder
import analytics4.EventTracker
import com.cyridex.feature_settings.domain.impl.CheckHasPinnedUseCaseImpl
import com.cyridex.feature_settings.presentation.SettingsViewModel
import com.cyridex.feature_settings.presentation.delegates.DebugSettingsViewmodelDelegate
import com.cyridex.feature_settings.presentation.language.LanguageListViewModel
import kotlinx.coroutines.Dispatchers
import language.ApiEnvConfig
import language.ApiEnvHolder
import language.AppLanguagesRepository
import language.FeedbackStorage
import language.ImageEngineConfig
import language.ImageEngineHolder
import language.LanguageStorage
import language.OnboardingStorage
import language.SearchEngineConfig
import language.SearchEngineHolder
import language.SelectedLanguageFinder
import language.SettingsStorage
import language.ThemeStorage
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.language.GetAppLanguagesUseCase
import app.pinned.domain.CheckHasPinnedUseCase

val featureSettingsModule = module {

    // A `single` is built lazily on its first lookup, and that same instance is returned for every
    // later `get()`.
    single {
        SelectedLanguageFinder(
            getAppLanguagesUseCase = get(),
        )
    }
    single {
        FeedbackStorage(
            storage = get(),
        )
    }
    // The definition is registered under the interface type, so consumers asking for
    // `GetAppLanguagesUseCase` receive this `AppLanguagesRepository`.
    single<GetAppLanguagesUseCase> {
        AppLanguagesRepository(
            contextProvider = get(),
            keyValueStorage = get(),
        )
    }

    single {
        ApiEnvHolder(
            repository = get(),
        )
    }

    single {
        ApiEnvConfig(
            repository = get(),
        )
    }

    single {
        SearchEngineHolder(
            repository = get(),
        )
    }

    single {
        SearchEngineConfig(
            repository = get(),
        )
    }

    single {
        ImageEngineConfig(
            repository = get(),
        )
    }

    single {
        ImageEngineHolder(
            repository = get(),
        )
    }

    single {
        SettingsStorage(
            storage = get(),
        )
    }

    single {
        OnboardingStorage(
            storage = get(),
        )
    }

    single {
        LanguageStorage(
            storage = get(),
        )
    }

    single {
        ThemeStorage(
            storage = get(),
        )
    }

    // A `factory` builds a fresh instance on every `get()`, so these objects are not shared
    // between callers.
    factory { ChatMessageMapper(get()) }

    factory { ChatMapper(get()) }

    // The two arguments are resolved independently by their constructor parameter types.
    factory { ChatFileStore(get(), get()) }

    single<CheckHasPinnedUseCase> {
        CheckHasPinnedUseCaseImpl(
            chatDataRepository = get(),
        )
    }

    // Because the delegate is a `single`, every `SettingsViewModel` created later receives this
    // same instance, and any state it holds outlives a single screen. The dispatcher is passed
    // directly rather than resolved from Koin.
    single {
        DebugSettingsViewmodelDelegate(
            versionProvider = get(),
            getCurrentApiEnvUseCase = get(),
            saveApiEnvUseCase = get(),
            getCurrentSearchEngineUseCase = get(),
            getCurrentImageEngineUseCase = get(),
            saveSearchEngineUseCase = get(),
            saveImageEngineUseCase = get(),
            checkFullAnalyticsEnabledUseCase = get(),
            saveFullAnalyticsEnabledUseCase = get(),
            checkAlwaysSubscribedEnabledUseCase = get(),
            saveAlwaysSubscribedEnabledUseCase = get(),
            dispatcherIo = Dispatchers.Default,
        )
    }

    // The package name and the `Build` values are read each time a view model instance is created,
    // not when the module is declared.
    viewModel {
        SettingsViewModel(
            dispatcherIo = Dispatchers.Default,
            packageName = androidContext().packageName,
            model = Build.MODEL,
            osVersion = Build.VERSION.RELEASE,
            analyticsAdapter = get(),
            loadHasSubscriptionUseCase = get(),
            getAppLanguageUseCase = get(),
            loadFollowUpSwitchVisibleUseCase = get(),
            loadFollowUpEnabledUseCase = get(),
            saveFollowUpToggledUseCase = get(),
            loadHasWhatsNewUseCase = get(),
            loadHasPinnedUseCase = get(),
            debugSettingsViewmodelDelegate = get(),
            dmaManager = get(),
        )
    }

    viewModel {
        LanguageListViewModel(
            analyticsAdapter = get(),
            getAppLanguagesUseCase = get(),
            setAppLanguageUseCase = get(),
            getAppLanguageUseCase = get(),
        )
    }

    // Each request builds a new wrapper around whatever analytics instance Koin resolves.
    factory {
        EventTracker(
            analytics = get(),
        )
    }

    factory {
        AnalyticsHolder(
            analytics = get(),
        )
    }
}
