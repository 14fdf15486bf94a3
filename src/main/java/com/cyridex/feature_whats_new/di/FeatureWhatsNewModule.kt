/*
 * Koin wiring for What's New: the tracker, the item list and both checks are rebuilt on each
 * request, with the checks bound only to their interfaces. WhatsNewViewModel is held per owner,
 * with Dispatchers.IO as its third argument.
 */
package com.cyridex.feature_whats_new.di

import com.cyridex.feature_whats_new.domain.impl.CheckHasWhatsNewUseCaseImpl
import com.cyridex.feature_whats_new.domain.impl.CheckWhatsNewRequiredUseCaseImpl
import com.cyridex.feature_whats_new.presentation.WhatsNewViewModel
import app.analytics2.AnalyticsTracker
import items.GetWhatsNewItemsUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import usecase.CheckHasWhatsNewUseCase
import usecase.CheckWhatsNewRequiredUseCase

val featureWhatsNewModule = module {
    factory { AnalyticsTracker(get()) }
    factory { GetWhatsNewItemsUseCase() }
    factory<CheckHasWhatsNewUseCase> { CheckHasWhatsNewUseCaseImpl(get()) }
    factory<CheckWhatsNewRequiredUseCase> { CheckWhatsNewRequiredUseCaseImpl(get(), get(), get()) }
    viewModel { WhatsNewViewModel(get(), get(), Dispatchers.IO) }
}
