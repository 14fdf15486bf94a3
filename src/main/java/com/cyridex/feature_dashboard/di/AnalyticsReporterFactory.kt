/*
 * Koin factory that builds an AnalyticsReporter, taking its AnalyticsManager from the scope that
 * resolves the definition.
 */
package com.cyridex.feature_dashboard.di

import analytics.AnalyticsManager
import analytics2.AnalyticsReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AnalyticsReporterFactory: Function2<Scope, ParametersHolder, AnalyticsReporter> = {
    scope, parameterHolder ->
    AnalyticsReporter(
        analyticsManager = scope.get<AnalyticsManager>(),
    )
}
