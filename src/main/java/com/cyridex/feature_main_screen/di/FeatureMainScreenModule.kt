/*
 * Koin wiring for the main screen. MainScreenViewModel gets ten resolved dependencies, with the
 * dispatcher passed directly. The special offer check is bound only to its
 * CheckSpecialOfferUseCase interface. GetPromptQueryUseCase needs no dependencies, while
 * GetImageGenerationTryPromptUseCase resolves one.
 */
package com.cyridex.feature_main_screen.di

import app.analytics3.EventTracker
import com.cyridex.feature_main_screen.domain.impl.CheckSpecialOfferUseCaseImpl
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import config.ConfigAdapter
import imagegeneration.GetImageGenerationTryPromptUseCase
import kotlinx.coroutines.Dispatchers
import mainscreen.MainScreenState
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import prompts.GetPromptQueryUseCase
import specialoffer.CheckSpecialOfferUseCase

/**
 * The definitions of FeatureMainScreenModuleLambda, in Koin's module DSL: the view model per owner,
 * MainScreenState and the special offer check as singles, the tracker and the config adapter new
 * for each request.
 */
val featureMainScreenModule = module {
    viewModel {
        // Dispatchers.IO must stay at the sixth position, where the constructor takes the
        // dispatcher; every other argument is resolved by the type of its parameter.
        MainScreenViewModel(
            get(), get(), get(), get(), get(), Dispatchers.IO, get(), get(), get(), get(), get(),
        )
    }
    single { MainScreenState(get(), get()) }
    single<CheckSpecialOfferUseCase> { CheckSpecialOfferUseCaseImpl(get(), get(), get()) }
    factory { EventTracker(get()) }
    factory { ConfigAdapter(get()) }
    factory { GetPromptQueryUseCase() }
    factory { GetImageGenerationTryPromptUseCase(get()) }
}
