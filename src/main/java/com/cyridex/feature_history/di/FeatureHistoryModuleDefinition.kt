/*
 * Registers the history feature's definitions on a Koin module: the view model and router as
 * factories, new on each request, and the chat wrappers, analytics adapter and date formatter as
 * singles, built once when first requested.
 */
package com.cyridex.feature_history.di


@Suppress("ktlint", "ktlint:standard:max-line-length", "ktlint:compose:backing-property-name-check")
internal object FeatureHistoryModuleDefinition : Function1<org.koin.core.module.Module, Unit> {
    override fun invoke(module: org.koin.core.module.Module) {
        // Order here does not affect resolution, since dependencies are looked up only when the
        // view model is created.
        module.factory<com.cyridex.feature_history.presentation.HistoryViewModel>(definition = HistoryViewModelDefinition)
        module.factory<app.history.HistoryRouter>(definition = HistoryRouterDefinition)
        module.single<app.chat.ChatRepositoryWrapper>(definition = ChatRepositoryWrapperDefinition)
        module.single<app.chat.ChatRepositoryCarrier>(definition = ChatRepositoryCarrierDefinition)
        module.single<app.chat.ChatRepositoryHolder>(definition = ChatRepositoryHolderDefinition)
        module.single<historyanalytics.AnalyticsAdapter>(definition = AnalyticsAdapterDefinition)
        // The view model takes a DateFormatProvider, which no other module in the build defines yet.
        module.single<time.DateFormatProvider> { time.DateFormatProvider() }
    }
}
