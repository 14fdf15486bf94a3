package com.cyridex.feature_history.di

import app.chat.ChatRepositoryHolder
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRepositoryHolderDefinition : Function2<Scope, ParametersHolder, app.chat.ChatRepositoryHolder> {
    /**
     * Singleton taking a ChatDataRepository by type. If that lookup fails, Koin throws when this
     * holder is first requested, not at load.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): app.chat.ChatRepositoryHolder = ChatRepositoryHolder(chatRepository = scope.get<chat.ChatDataRepository>(clazz = chat.ChatDataRepository::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as kotlin.jvm.functions.Function0<org.koin.core.parameter.ParametersHolder>?)))
}
