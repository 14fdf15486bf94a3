package app.analytics4

import android.content.Context
import android.os.Bundle
import app.interop.TrackingEvent
import callables.IndexedCallable
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.measurement.l1_2
import com.google.android.gms.internal.measurement.n1
import com.google.firebase.analytics.FirebaseAnalytics
import executors.TaskThreadPool
import tasks.Tasks
import events.AnalyticsEvent
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Sends events, user ids and properties directly to the measurement client held by
 * FirebaseAnalytics.
 */
class FirebaseTracker(context: Context) : AnalyticTracker {

    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)


    override fun trackEvent(event: AnalyticsEvent) {
        val eventName = event.name
        val params = event.eventParams(type)
        val bundle = Bundle().apply {
            params.forEach {
                // Every parameter value is added as a string.
                putString(it.key, it.value)
            }
        }
        val measurement = firebaseAnalytics.a
        measurement.e(n1(measurement, null, eventName, bundle, false))
    }

    /**
     * Sets the user id first, then fetches the app instance id asynchronously and passes it to
     * Qonversion.
     */
    override fun setUserId(qonversionId: String) {
        val measurement = firebaseAnalytics.a
        measurement.e(g1_2(measurement, qonversionId, 0))
        // Fetch the app instance id on Firebase's executor and hand it to Qonversion
        val task = try {
            val executor = synchronized(FirebaseAnalytics::class.java) {
                // The executor is created lazily under the class lock, so concurrent calls reuse
                // one pool instead of creating several.
                if (firebaseAnalytics.b == null) {
                    firebaseAnalytics.b =
                        TaskThreadPool(0, 1, 30L, TimeUnit.SECONDS, ArrayBlockingQueue(100))
                }
                firebaseAnalytics.b
            }
            Tasks.call(executor, IndexedCallable(firebaseAnalytics, 11))
        } catch (e: RuntimeException) {
            val errorMeasurement = firebaseAnalytics.a
            errorMeasurement.e(
                l1_2(errorMeasurement, "Failed to schedule task for getAppInstanceId", null)
            )
            Tasks.forException(e)
        }
        task.addOnCompleteListener(FirebaseTokenListener())
    }

    override val type: AnalyticTrackerType
        get() = AnalyticTrackerType.FIREBASE

    override fun setUserProperty(userProperty: TrackingEvent) {
        val name = userProperty.propertyName
        val value = userProperty.value
        val measurement = firebaseAnalytics.a
        measurement.e(j1_2(measurement, name, value))
    }

}
