/*
 * Builds the AnalyticsAdapter handed to the history view model, around an AnalyticsManager
 * resolved from Koin.
 */
package com.cyridex.feature_history.di

import historyanalytics.AnalyticsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsAdapterDefinition : Function2<Scope, ParametersHolder, historyanalytics.AnalyticsAdapter> {
    /**
     * Resolves the manager by type only, so a missing AnalyticsManager definition makes this call
     * throw.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): historyanalytics.AnalyticsAdapter = AnalyticsAdapter(manager = scope.get<analytics.AnalyticsManager>(clazz = analytics.AnalyticsManager::class, qualifier = (null as org.koin.core.qualifier.Qualifier?), parameters = (null as (() -> org.koin.core.parameter.ParametersHolder)?)))
}
