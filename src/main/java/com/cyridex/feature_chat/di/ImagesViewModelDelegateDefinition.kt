package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.ImagesViewModelDelegate
import gr.ParametersHolder
import org.koin.core.scope.Scope
import wk.DefaultHistoryFilter

/**
 * Koin definition for [ImagesViewModelDelegate].
 *
 * ImagesViewModelDelegate is registered as a singleton in Koin
 * and injected into ChatViewModel.
 */
val ImagesViewModelDelegateDefinition: Function2<Scope, ParametersHolder, ImagesViewModelDelegate> = { p1, _ ->
    ImagesViewModelDelegate(
        analyticsLogger = p1.get(),
        getImageUseCase = p1.get(),
        updateMessageUseCase = p1.get(),
        increaseImageGenerationCountUseCase = p1.get(),
        generateImageUseCase = p1.get(),
        ioDispatcher = DefaultHistoryFilter.ioDispatcher,
        currentTimeProvider = p1.get(),
    )
}
