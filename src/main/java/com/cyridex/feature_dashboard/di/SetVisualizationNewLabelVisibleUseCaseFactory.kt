/*
 * Koin factory that builds SetVisualizationNewLabelVisibleUseCase over the KeyValueStorage from
 * the scope, the same storage type its Check counterpart is given.
 */
package com.cyridex.feature_dashboard.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.KeyValueStorage
import visualization.SetVisualizationNewLabelVisibleUseCase

internal val SetVisualizationNewLabelVisibleUseCaseFactory: Function2<Scope, ParametersHolder, SetVisualizationNewLabelVisibleUseCase> = {
    scope, parameterHolder ->
    SetVisualizationNewLabelVisibleUseCase(
        storage = scope.get<KeyValueStorage>(),
    )
}
