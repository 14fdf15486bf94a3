/*
 * Registers the Koin analytics bindings: a factory for AnalyticsDefaults and one shared
 * AnalyticsManager. The manager is an AnalyticsSender that passes events to Amplitude, Firebase
 * and AppsFlyer trackers. Building it resolves ContextProvider, the Android application and the
 * Amplitude storage, so each must be declared in a loaded module.
 */
package com.cyridex.lib_analytics.di

import analytics.AnalyticsManager
import analytics.AnalyticsSender
import defaultanalytics.DefaultAnalytics
import defaults.AnalyticsDefaults
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import app.util2.ContextProvider
import app.analytics4.AmplitudeTracker
import app.analytics4.AppsFlyerTracker
import app.analytics4.FirebaseTracker

val libAnalyticsModule = module {
    factory<AnalyticsDefaults> {
        DefaultAnalytics
    }

    // Built once, on first request, and then shared by every consumer.
    single<AnalyticsManager> {
        // Resolved here although the instance itself is not used.
        get<AnalyticsDefaults>()
        val contextProvider = get<ContextProvider>()
        // Throws unless the Android context was registered when Koin was started.
        val application = androidApplication()
        AnalyticsSender(
            contextProvider = contextProvider,
            trackers = listOf(
                AmplitudeTracker(
                    application = application,
                    keyValueStorage = get(),
                ),
                FirebaseTracker(
                    context = application.applicationContext,
                ),
                AppsFlyerTracker(
                    application = application,
                ),
            ),
        )
    }
}
