/*
 * Registers the pinned-messages screen's dependencies with Koin: its view model, the two use cases
 * that read and clear pinned messages through the chat data repository, and an analytics logger,
 * each built by resolving its constructor arguments by type with get().
 */
package com.cyridex.feature_pinned_messages.di

import analytics.AnalyticsLogger
import pinnedusecases.ClearPinnedMessagesUseCase
import pinnedusecases.GetPinnedMessagesUseCase
import com.cyridex.feature_pinned_messages.presentaion.PinnedMessagesViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val featurePinnedMessagesModule = module {
    // Declared with viewModel, so Koin ties each instance to the requesting owner's ViewModel
    // store and resolves all four arguments when that instance is first created.
    viewModel {
        PinnedMessagesViewModel(
            getPinnedMessagesUseCase = get(),
            clearPinnedMessagesUseCase = get(),
            markdownParser = get(),
            analyticsAdapter = get(),
        )
    }
    // Declared as single, so both use cases are created once and the same instances are shared by
    // every resolver.
    single {
        GetPinnedMessagesUseCase(
            chatDataRepository = get(),
        )
    }
    single {
        ClearPinnedMessagesUseCase(
            chatDataRepository = get(),
        )
    }
    // Declared as factory, so each resolution builds a fresh AnalyticsLogger.
    factory {
        AnalyticsLogger(
            analyticsManager = get(),
        )
    }
}
