package com.cyridex.feature_history.di

import app.chat.ChatRepositoryCarrier
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRepositoryCarrierDefinition : Function2<Scope, ParametersHolder, app.chat.ChatRepositoryCarrier> {
    /**
     * Singleton created on its first lookup. It takes a ChatDataRepository by type with no
     * qualifier, like the wrapper and holder.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): app.chat.ChatRepositoryCarrier = ChatRepositoryCarrier(chatRepository = scope.get<chat.ChatDataRepository>(clazz = chat.ChatDataRepository::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder>?)))
}
