/*
 * Serves both as the analytics tracker and as the starter of Koin for a test. start() restarts
 * Koin with the app's modules plus one override that builds the AnalyticsSender over this single
 * recorder. It returns the recorder so the test can read the events and user properties the app
 * sent.
 */
package com.cyridex.di

import analytics.AnalyticsManager
import analytics.AnalyticsSender
import app.analytics4.AnalyticTracker
import app.interop.TrackingEvent
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import events.AnalyticsEvent
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * Starts Koin with the app's modules (DependencyInjection); the analytics sender keeps one tracker, which records what it is
 * sent instead of handing it to the analytics SDKs.
 */
class AppKoin : AnalyticTracker {
    val events = mutableListOf<AnalyticsEvent>()
    val userProperties = mutableListOf<TrackingEvent>()

    override val type = AnalyticTrackerType.FIREBASE

    override fun trackEvent(event: AnalyticsEvent) {
        events += event
    }

    /**
     * User ids are dropped; only events and user properties are kept.
     */
    override fun setUserId(qonversionId: String) {}

    override fun setUserProperty(userProperty: TrackingEvent) {
        userProperties += userProperty
    }

    fun eventNames() = events.map { it.name }

    companion object {
        fun start(): AppKoin {
            val tracker = AppKoin()
            // The app's module list, the recording sender last so that it wins from the start.
            stopKoin()
            startKoin {
                androidContext(RuntimeEnvironment.getApplication())
                modules(DependencyInjection.modules + module { single<AnalyticsManager> { AnalyticsSender(get(), listOf(tracker)) } })
            }
            return tracker
        }
    }
}
