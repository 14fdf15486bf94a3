package com.cyridex.feature_settings.di

import android.os.Build
import analytics4.AnalyticsHolder
import analytics4.EventTracker
import com.cyridex.feature_settings.domain.impl.CheckHasPinnedUseCaseImpl
import com.cyridex.feature_settings.presentation.SettingsViewModel
import com.cyridex.feature_settings.presentation.delegates.DebugSettingsDelegate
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
import usecases.CheckHasPinnedUseCase
import usecases.GetAppLanguagesUseCase

/**
 * Koin resolves get() lazily at creation time, so the order of these definitions does not matter.
 * A dependency missing from every loaded module fails only when first requested.
 */
val featureSettingsModule = module {

    single {
        SelectedLanguageFinder(
            selectedLanguage = get(),
        )
    }
    single {
        FeedbackStorage(
            context = get(),
        )
    }
    // Registered only under GetAppLanguagesUseCase, so asking Koin for AppLanguagesRepository by
    // its own type finds no definition.
    single<GetAppLanguagesUseCase> {
        AppLanguagesRepository(
            context = get(),
            finder = get(),
        )
    }

    single {
        ApiEnvHolder(
            storage = get(),
        )
    }

    single {
        ApiEnvConfig(
            holder = get(),
        )
    }

    single {
        SearchEngineHolder(
            storage = get(),
        )
    }

    single {
        SearchEngineConfig(
            holder = get(),
        )
    }

    single {
        ImageEngineConfig(
            holder = get(),
        )
    }

    single {
        ImageEngineHolder(
            storage = get(),
        )
    }

    single {
        SettingsStorage(
            context = get(),
        )
    }

    single {
        OnboardingStorage(
            context = get(),
        )
    }

    single {
        LanguageStorage(
            context = get(),
        )
    }

    single {
        ThemeStorage(
            context = get(),
        )
    }

    // Bound only as CheckHasPinnedUseCase, the type SettingsViewModel asks for.
    single<CheckHasPinnedUseCase> {
        CheckHasPinnedUseCaseImpl(
            getPinnedChatsUseCase = get(),
        )
    }

    single {
        DebugSettingsDelegate(
            context = get(),
            apiEnvHolder = get(),
            apiEnvConfig = get(),
            searchEngineHolder = get(),
            imageEngineHolder = get(),
            searchEngineConfig = get(),
            imageEngineConfig = get(),
            settingsStorage = get(),
            onboardingStorage = get(),
            languageStorage = get(),
            themeStorage = get(),
            defaultDispatcher = Dispatchers.Default,
        )
    }

    // A viewModel definition gives one instance per ViewModelStoreOwner. androidContext() throws
    // unless a context was given when Koin was started.
    viewModel {
        // Build.MODEL and Build.VERSION.RELEASE are read each time this view model is created and
        // then kept as plain strings.
        SettingsViewModel(
            appInfoDispatcher = Dispatchers.Default,
            packageName = androidContext().packageName,
            deviceModel = Build.MODEL,
            deviceVersion = Build.VERSION.RELEASE,
            eventTracker = get(),
            getUserDataUseCase = get(),
            getSelectedLanguageUseCase = get(),
            getSupportDataUseCase = get(),
            emailValidator = get(),
            getThemeUseCase = get(),
            logoutUseCase = get(),
            checkHasPinnedUseCase = get(),
            debugSettingsDelegate = get(),
            synchronizeUserDataUseCase = get(),
        )
    }

    viewModel {
        LanguageListViewModel(
            analyticsHolder = get(),
            getAppLanguagesUseCase = get(),
            feedbackStorage = get(),
            selectedLanguageFinder = get(),
        )
    }

    // A factory builds a new EventTracker on every get(), so instances share no state with each
    // other beyond what the logger holds.
    factory {
        EventTracker(
            logger = get(),
        )
    }

    factory {
        AnalyticsHolder(
            logger = get(),
        )
    }
}
