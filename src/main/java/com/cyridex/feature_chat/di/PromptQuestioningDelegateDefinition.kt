package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.presentation.chat.delegates.PromptQuestioningDelegate
import gr.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for [PromptQuestioningDelegate].
 *
 * PromptQuestioningDelegate is registered as a singleton in Koin
 * and injected into ChatViewModel.
 */
val PromptQuestioningDelegateDefinition: Function2<Scope, ParametersHolder, PromptQuestioningDelegate> = { p1, _ ->
    PromptQuestioningDelegate(
        currentTimeProvider = p1.get(),
        getPromptQueryUseCase = p1.get(),
    )
}
