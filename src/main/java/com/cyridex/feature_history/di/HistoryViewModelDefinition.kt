package com.cyridex.feature_history.di

import com.cyridex.feature_history.presentation.HistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds one HistoryViewModel from the scope each time the factory is asked.
 */
internal object HistoryViewModelDefinition : Function2<Scope, ParametersHolder, com.cyridex.feature_history.presentation.HistoryViewModel> {
    /**
     * Each of the six dependencies is resolved by type, with no qualifier and no parameters. If
     * any lookup has no matching definition, Koin throws when the view model is created, not when
     * the module loads. The parameters passed in are ignored. The IO dispatcher is passed
     * directly, not looked up in the scope.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): com.cyridex.feature_history.presentation.HistoryViewModel = HistoryViewModel(
                analyticsAdapter = scope.get<historyanalytics.AnalyticsAdapter>(clazz = historyanalytics.AnalyticsAdapter::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)),
                dateFormatProvider = scope.get<time.DateFormatProvider>(clazz = time.DateFormatProvider::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)),
                getHistoryUseCase = scope.get<app.chat.ChatRepositoryWrapper>(clazz = app.chat.ChatRepositoryWrapper::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)),
                deleteChatUseCase = scope.get<app.chat.ChatRepositoryCarrier>(clazz = app.chat.ChatRepositoryCarrier::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)),
                deleteAllChatsUseCase = scope.get<app.chat.ChatRepositoryHolder>(clazz = app.chat.ChatRepositoryHolder::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)),
                checkPremiumBannerRequiredUseCase = scope.get<premiumbanner.CheckPremiumBannerRequiredUseCase>(clazz = premiumbanner.CheckPremiumBannerRequiredUseCase::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)),
                dispatcherIo = kotlinx.coroutines.Dispatchers.IO)
}
