/*
 * Builds the ChatRepositoryHolder that the history view model takes as its deleteAllChatsUseCase,
 * on top of ChatDataRepository.
 */
package com.cyridex.feature_history.di

import app.chat.ChatRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRepositoryHolderDefinition : Function2<Scope, ParametersHolder, app.chat.ChatRepositoryHolder> {
    /**
     * ChatDataRepository is resolved by type with no qualifier, so some loaded module must define
     * it or this throws on first request.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): app.chat.ChatRepositoryHolder = ChatRepositoryHolder(chatDataRepository = scope.get<com.cyridex.lib_database.repository.ChatDataRepository>(clazz = com.cyridex.lib_database.repository.ChatDataRepository::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)))
}
