/*
 * Registers the Koin bindings for the HTML web view feature: the view model and the URL, parsing,
 * analytics and subscription-check objects it depends on. Each `single` is built once and then
 * shared, and each `factory` is built again for every injection. Koin builds objects on first
 * request, except HtmlUrlProvider.
 */
package com.cyridex.feature_html_webview.di

import download.HtmlDownloadStates as AcknowledgeListener
import analytics.AnalyticsManager as Analytics
import usecase.BuySubscriptionUseCase
import usecase.GetSubscriptionsUseCase
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import com.cyridex.feature_html_webview.presentation.HtmlWebViewViewModel
import debugoptions.DebugOptions
import dispatchers.AppDispatchers as DispatcherProvider
import app.inject.InjectDataConfig
import banner.BannerOptionsParser
import banner.OptionsParser
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope as createScope
import callbacks.CallbacksHandler as HtmlWebViewStateStore
import callbacks.CallbacksHandlerImpl as HtmlWebViewStateStoreImpl
import app.lifecycle.CheckHasSubscriptionUseCase
import analytics.AnalyticsAdapter as AnalyticsTracker
import cyrevex.GetSpecialOfferUrlUseCase
import cyrevex.HtmlUrlProvider
import cyrevex.LanguageUrlBuilder

val featureHtmlWebViewModule = module {
    // A single instance, so the view model and anything else that injects AcknowledgeListener
    // share one object.
    single { AcknowledgeListener() }
    viewModel {
        // Koin resolves each `get()` by the constructor parameter's type; the first one infers its
        // type from the first parameter.
        HtmlWebViewViewModel(
            get(),
            get<AnalyticsTracker>(),
            get<HtmlWebViewStateStore>(),
            get<InjectDataConfig>(),
            get<BuySubscriptionUseCase>(),
            get<GetSubscriptionsUseCase>(),
            get<OptionsParser>(),
            get<AcknowledgeListener>(),
            get<LanguageUrlBuilder>(),
            get<HtmlUrlProvider>()
        )
    }
    factory { InjectDataConfig() }
    factory<HtmlWebViewStateStore> { HtmlWebViewStateStoreImpl() }
    factory<OptionsParser> { BannerOptionsParser() }
    single { LanguageUrlBuilder(get()) }
    // `createdAtStart` builds this when the Koin app starts, so its two dependencies must already
    // resolve then.
    single(createdAtStart = true) { HtmlUrlProvider(get(), get()) }
    single { GetSpecialOfferUrlUseCase(get(), get(), get()) }
    // A new AnalyticsTracker is made for each injection, each wrapping the Analytics instance from
    // the graph.
    factory { AnalyticsTracker(get<Analytics>()) }
    single<CheckHasSubscriptionUseCase> {
        // The coroutine scope is built once from DispatcherProvider.IO and lives as long as this
        // singleton.
        CheckHasSubscriptionUseCaseImpl(
            get<GetSubscriptionsUseCase>(),
            get<DebugOptions>(),
            get(),
            createScope(DispatcherProvider.IO)
        )
    }
    single { DebugOptions(get()) }
    single { datetime.ZonedDateTimeProvider() }
}
