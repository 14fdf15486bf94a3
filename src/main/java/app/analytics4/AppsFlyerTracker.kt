/*
 * Sends events to the shared AppsFlyerLib instance, which the constructor initializes with an
 * AppsFlyerListener pointing back at this tracker, with TCF data collection on and debug logging
 * off. Only events that carry AppsFlyer params are sent; user ids and user properties are merely
 * logged.
 */
package app.analytics4

import android.app.Application
import app.interop.TrackingEvent
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.appsflyer.AppsFlyerLib
import logging.Logger
import events.AnalyticsEvent

class AppsFlyerTracker(
    val application: Application,
) : AnalyticTracker {

    val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()

    init {
        Logger.i()
        // Passing this here is safe for the listener because appsFlyer's initializer runs before
        // this init block.
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", AppsFlyerListener(this), application.applicationContext)
        appsFlyer.enableTCFDataCollection(true)
        appsFlyer.setDebugLog(false)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        val eventParams = event.eventParams(type)
        // An event without AppsFlyer params is dropped entirely, not sent by name alone.
        if (eventParams.isNotEmpty()) {
            appsFlyer.logEvent(application.applicationContext, event.name, eventParams)
        }
    }

    override fun setUserId(qonversionId: String) {
        Logger.i()
    }

    override fun setUserProperty(userProperty: TrackingEvent) {
        Logger.d()
    }

    override val type: AnalyticTrackerType
        get() = AnalyticTrackerType.APPSFLYER
}
