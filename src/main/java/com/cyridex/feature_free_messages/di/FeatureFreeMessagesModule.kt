/*
 * Registers the free-messages feature with Koin: the tutorial view model, the counter-description
 * and badge-variant use cases, the interactor and a config holder. Single definitions are shared
 * across the app, and every get() resolves a dependency by its type.
 */
package com.cyridex.feature_free_messages.di

import com.cyridex.feature_free_messages.domain.impl.FreeMessagesInteractorImpl
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialViewModel
import config.ConfigHolder
import usecase.GetFreeMessagesCounterDescriptionUseCase
import freemessages.GetFreeMessagesBadgeVariantUseCase
import billing.FreeMessagesInteractor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureFreeMessagesModule = module {

    viewModel {
        FreeMessagesTutorialViewModel(
            get(),
            get()
        )
    }
    single {
        GetFreeMessagesCounterDescriptionUseCase(
            get(),
            get(),
        )
    }
    // Bound as FreeMessagesInteractor, so consumers inject the interface rather than the
    // implementation.
    single<FreeMessagesInteractor> {
        FreeMessagesInteractorImpl(
            configAdapter = get(),
            keyValueStorage = get(),
            checkHasSubscriptionUseCase = get(),
        )
    }
    single {
        GetFreeMessagesBadgeVariantUseCase(get())
    }
    // A factory builds a new ConfigHolder for each injection.
    factory {
        ConfigHolder(configManager = get())
    }
}
