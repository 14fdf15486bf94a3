package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.info.GptModelsInfoViewModel
import gr.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [GptModelsInfoViewModel].
 */
val GptModelsInfoViewModelDefinition: Function2<Scope, ParametersHolder, GptModelsInfoViewModel> = { p1, _ ->
    GptModelsInfoViewModel(
        savedStateHandle = p1.get(),
        checkHasSubscriptionUseCase = p1.get(),
    )
}
