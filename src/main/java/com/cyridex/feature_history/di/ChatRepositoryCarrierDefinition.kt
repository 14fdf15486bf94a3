/*
 * Builds the ChatRepositoryCarrier that the history view model takes as its deleteChatUseCase, on
 * top of ChatDataRepository.
 */
package com.cyridex.feature_history.di

import app.chat.ChatRepositoryCarrier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChatRepositoryCarrierDefinition : Function2<Scope, ParametersHolder, app.chat.ChatRepositoryCarrier> {
    /**
     * Registered as a single, so this runs once per Koin container when first requested; the
     * passed parameters are ignored.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): app.chat.ChatRepositoryCarrier = ChatRepositoryCarrier(chatDataRepository = scope.get<com.cyridex.lib_database.repository.ChatDataRepository>(clazz = com.cyridex.lib_database.repository.ChatDataRepository::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)))
}
