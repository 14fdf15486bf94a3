package com.cyridex.feature_chat.di

import com.cyridex.feature_chat.domain.usecases.impl.GetSystemChatMessageUseCaseImpl
import gr.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for [GetSystemChatMessageUseCaseImpl].
 *
 * GetSystemChatMessageUseCaseImpl is registered as a singleton in Koin.
 */
val GetSystemChatMessageUseCaseImplDefinition: Function2<Scope, ParametersHolder, GetSystemChatMessageUseCaseImpl> =
    { p1, _ ->
        GetSystemChatMessageUseCaseImpl(
            contextProvider = p1.get(),
        )
    }
