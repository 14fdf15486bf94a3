package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.CheckShowToastGpt4LastMsgLeftUseCaseImpl
import gr.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for [CheckShowToastGpt4LastMsgLeftUseCaseImpl].
 *
 * CheckShowToastGpt4LastMsgLeftUseCaseImpl is registered as a singleton in Koin.
 */
val CheckShowToastGpt4LastMsgLeftUseCaseImplDefinition:
        Function2<Scope, ParametersHolder, CheckShowToastGpt4LastMsgLeftUseCaseImpl> =
    { p1, _ ->
        CheckShowToastGpt4LastMsgLeftUseCaseImpl(
            configHolder = p1.get(),
            checkHasSubscriptionUseCase = p1.get(),
            keyValueStorage = p1.get(),
        )
    }
