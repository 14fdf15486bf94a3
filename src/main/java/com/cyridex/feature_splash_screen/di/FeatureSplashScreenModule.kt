/*
 * Koin module for the splash screen: the view model's dependencies are resolved by type, the
 * router and config use case are shared singletons, and the adapter and analytics wrapper are
 * rebuilt on each lookup.
 */
package com.cyridex.feature_splash_screen.di

import app.analytics.AnalyticsWrapper
import com.cyridex.feature_splash_screen.config.ConfigAdapter
import com.cyridex.feature_splash_screen.presentation.SplashScreenViewModel
import dispatchers.AppDispatchers
import app.startup.SplashConfigUseCase
import app.startup.SplashScreenRouter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val featureSplashScreenModule = module {
    viewModel {
        // The sixth argument is fixed to AppDispatchers.IO and the rest are resolved by type, so
        // this order must match the constructor.
        SplashScreenViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            AppDispatchers.IO,
            get(),
        )
    }
    single {
        SplashScreenRouter(get())
    }
    single {
        SplashConfigUseCase(get())
    }
    factory {
        ConfigAdapter(get())
    }
    factory {
        AnalyticsWrapper(get())
    }
}
