/*
 * Koin module for the dashboard feature that binds the view model and the use cases to the factory
 * functions in this package, and adds a shared FeatureSwitcher.
 */
package com.cyridex.feature_dashboard.di

import actionprompts.LoadActionPromptsUseCase
import analytics2.AnalyticsReporter
import features.FeatureSwitcher
import com.cyridex.feature_dashboard.presentation.DashboardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import visualization.CheckVisualizationNewLabelVisibleUseCase
import visualization.SetVisualizationNewLabelVisibleUseCase

val featureDashboardModule = module {
    // viewModel gives each ViewModel owner its own DashboardViewModel, unlike the singles below,
    // which are shared.
    viewModel<DashboardViewModel>(definition = DashboardViewModelFactory)

    single<SetVisualizationNewLabelVisibleUseCase>(definition = SetVisualizationNewLabelVisibleUseCaseFactory)
    single<CheckVisualizationNewLabelVisibleUseCase>(definition = CheckVisualizationNewLabelVisibleUseCaseFactory)

    single<LoadActionPromptsUseCase>(definition = LoadActionPromptsUseCaseFactory)

    // Only these are declared here; every other type the factories resolve must come from
    // another loaded module.
    single<AnalyticsReporter>(definition = AnalyticsReporterFactory)

    // DashboardViewModel and LoadActionPromptsUseCaseImpl both receive this one FeatureSwitcher
    // instance.
    single { FeatureSwitcher() }
}
