/*
 * Koin factory that assembles DashboardViewModel by resolving each collaborator from the scope
 * when the view model is created. Every dependency except the IO dispatcher is looked up with
 * scope.get. A type with no definition in any loaded module therefore makes view model creation
 * fail at runtime; compilation does not catch it.
 */
package com.cyridex.feature_dashboard.di

import actionprompts.LoadActionPromptsUseCase
import analytics2.AnalyticsReporter
import freemessages.GetFreeMessagesBadgeVariantUseCase
import com.cyridex.feature_dashboard.presentation.DashboardViewModel
import features.FeatureSwitcher
import billing.FreeMessagesInteractor
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import premiumbanner.CheckPremiumBannerRequiredUseCase
import visualization.CheckVisualizationNewLabelVisibleUseCase
import visualization.SetVisualizationNewLabelVisibleUseCase
import app.voiceinput.VoiceInputController

/**
 * dispatcherIo receives Dispatchers.IO directly and is not resolved from the scope, so using
 * another dispatcher, for example in tests, means changing this line rather than a module
 * definition.
 */
internal val DashboardViewModelFactory: Function2<Scope, ParametersHolder, DashboardViewModel> = {
    scope, parameterHolder ->
    DashboardViewModel(
        analyticsAdapter = scope.get<AnalyticsReporter>(),
        loadActionPromptsUseCase = scope.get<LoadActionPromptsUseCase>(),
        checkPremiumBannerRequiredUseCase = scope.get<CheckPremiumBannerRequiredUseCase>(),
        dispatcherIo = Dispatchers.IO,
        voiceInputManager = scope.get<VoiceInputController>(),
        checkVisualizationNewLabelVisibleUseCase = scope.get<CheckVisualizationNewLabelVisibleUseCase>(),
        setVisualizationNewLabelVisibleUseCase = scope.get<SetVisualizationNewLabelVisibleUseCase>(),
        featureSwitcher = scope.get<FeatureSwitcher>(),
        freeMessagesInteractor = scope.get<FreeMessagesInteractor>(),
        getFreeMessagesBadgeVariantUseCase = scope.get<GetFreeMessagesBadgeVariantUseCase>(),
    )
}
