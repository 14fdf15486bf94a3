/*
 * Builds the ChatRepositoryWrapper that the history view model takes as its getHistoryUseCase, on
 * top of ChatDataRepository.
 */
package com.cyridex.feature_history.di

import app.chat.ChatRepositoryWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRepositoryWrapperDefinition : Function2<Scope, ParametersHolder, app.chat.ChatRepositoryWrapper> {
    /**
     * All three chat definitions resolve ChatDataRepository the same way, and none passes
     * parameters, so the ParametersHolder goes unused.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): app.chat.ChatRepositoryWrapper = ChatRepositoryWrapper(chatDataRepository = scope.get<com.cyridex.lib_database.repository.ChatDataRepository>(clazz = com.cyridex.lib_database.repository.ChatDataRepository::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)))
}
