/*
 * Koin factory that builds CheckVisualizationNewLabelVisibleUseCase over the KeyValueStorage from
 * the scope; the module registers it as a single, so one instance is shared.
 */
package com.cyridex.feature_dashboard.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStorage
import visualization.CheckVisualizationNewLabelVisibleUseCase

internal val CheckVisualizationNewLabelVisibleUseCaseFactory: Function2<Scope, ParametersHolder, CheckVisualizationNewLabelVisibleUseCase> = {
    scope, parameterHolder ->
    CheckVisualizationNewLabelVisibleUseCase(
        storage = scope.get<KeyValueStorage>(),
    )
}
