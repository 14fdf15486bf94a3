/*
 * Forwards each tracker call directly to a FirebaseAnalytics instance obtained from the context.
 * Events become a Bundle of string params. Setting a user id also starts an asynchronous fetch of
 * the app instance id, which FirebaseTokenListener hands to Qonversion.
 */
package app.analytics4

import android.content.Context
import android.os.Bundle
import app.interop.TrackingEvent
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.google.firebase.analytics.FirebaseAnalytics
import events.AnalyticsEvent

/**
 * Sends events, user ids and properties to FirebaseAnalytics.
 */
class FirebaseTracker(context: Context) : AnalyticTracker {

    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)


    override fun trackEvent(event: AnalyticsEvent) {
        val eventName = event.name
        val params = event.eventParams(type)
        // Every param is put as a string; with no params the bundle is empty but the event is
        // still logged by name.
        val bundle = Bundle().apply {
            params.forEach {
                putString(it.key, it.value)
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun setUserId(qonversionId: String) {
        firebaseAnalytics.setUserId(qonversionId)
        // Fetch the app instance id and hand it to Qonversion
        val task = firebaseAnalytics.appInstanceId
        // The listener runs after the task completes, so setUserId returns before Qonversion
        // receives the id.
        task.addOnCompleteListener(FirebaseTokenListener())
    }

    override val type: AnalyticTrackerType
        get() = AnalyticTrackerType.FIREBASE

    override fun setUserProperty(userProperty: TrackingEvent) {
        val name = userProperty.propertyName
        val value = userProperty.value
        firebaseAnalytics.setUserProperty(name, value)
    }

}
