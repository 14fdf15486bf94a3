/*
 * Creates a HistoryRouter with no dependencies; as a factory, each request builds a new one.
 */
package com.cyridex.feature_history.di

import app.history.HistoryRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HistoryRouterDefinition : Function2<Scope, ParametersHolder, app.history.HistoryRouter> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): app.history.HistoryRouter = HistoryRouter()
}
