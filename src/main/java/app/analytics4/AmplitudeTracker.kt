/*
 * Wraps one shared AmplitudeClient and feeds it events, a user id and user properties. The
 * constructor gets or creates the default client in the shared AmplitudeInstances registry,
 * initializes it, attaches foreground tracking at most once per client, and turns off auto
 * tracking and client logging. trackEvent checks the limit-analytics flags in KeyValueStorage,
 * then builds a JSONObject of scalar params plus JSON arrays and logs it. setUserProperty turns
 * one property into identify operations and enqueues them as a "$identify" event.
 */
package app.analytics4

import android.app.Application
import android.util.Log
import app.interop.TrackingEvent
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.cyridex.lib_storage.storage.StorageKey
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import logging.Logger
import events.AnalyticsEvent
import amplitudeclient.AmplitudeClient
import amplitudeclient.AmplitudeInstances
import amplitudeclient.AmplitudeUtils
import amplitudeclient.ForegroundTracker
import amplitudeclient.IdentifyBuilder
import amplitudeclient.SetUserIdTask
import storage.KeyValueStorage

class AmplitudeTracker(
    application: Application,
    private val keyValueStorage: KeyValueStorage,
) : AnalyticTracker {

    private val amplitude: AmplitudeClient

    init {
        // Look up the default client instance, creating it on first use
        val client = synchronized(AmplitudeInstances::class.java) {
            val instanceName = AmplitudeUtils.normalizeInstanceName(null)
            val instances = AmplitudeInstances.instances
            instances[instanceName] ?: AmplitudeClient(instanceName).also {
                instances[instanceName] = it
            }
        }
        // Initialization runs under the client's own lock, so parallel initialize calls on the
        // shared client cannot interleave.
        synchronized(client) {
            client.initialize(application)
        }
        // The flag check stops a second tracker on the same client from registering a second set
        // of lifecycle callbacks.
        if (!client.foregroundTrackingEnabled && client.isReadyFor("enableForegroundTracking()")) {
            val callbacks = ForegroundTracker()
            callbacks.client = client
            client.foregroundTrackingEnabled = true
            application.registerActivityLifecycleCallbacks(callbacks)
        }
        client.autoTrackingEnabled = false
        val log = AmplitudeClient.log
        log.enabled = false
        log.level = Log.VERBOSE
        amplitude = client
        Logger.v()
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // Technical events always pass; a user flagged with limited analytics passes only when the
        // debug override is on; everyone else passes. Example: limited user, override false,
        // non-technical event gives false, and the event is dropped.
        val canTrack = when {
            event.isTechnicalEvent -> true
            keyValueStorage.getBoolean(StorageKey.IS_USER_WITH_LIMIT_ANALYTICS) ->
                keyValueStorage.getBoolean(StorageKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)
            else -> true
        }
        if (canTrack.not()) return

        val eventParams = event.eventParams(type)
        // Keeps the keys whose tracker set includes AMPLITUDE and that have a singleItemParams
        // entry, mapped to that entry. Example: {"items" -> {AMPLITUDE}} with singleItemParams
        // {"items" -> ["a","b"]} gives {"items" -> ["a","b"]}.
        val paramsForArrays = event.paramsForArrays
            .filterValues { it.contains(type) }
            .keys
            .filter { event.singleItemParams.containsKey(it) }
            .associateWith { event.singleItemParams[it] }
        // With nothing to send, the event is logged with null properties rather than an empty
        // JSONObject.
        if (eventParams.isEmpty() && paramsForArrays.isEmpty()) {
            amplitude.logEvent(null, event.name)
        } else {
            amplitude.logEvent(
                JSONObject().apply {
                    eventParams.forEach {
                        put(it.key, it.value)
                    }
                    // A null collection is skipped, so its key is left out of the payload rather
                    // than written as null.
                    paramsForArrays.forEach { (key, sourceValues) ->
                        sourceValues
                            ?.let { values ->
                                put(key, JSONArray().apply {
                                    values.forEach {
                                        put(it)
                                    }
                                })
                            }
                    }
                },
                event.name
            )
        }

        Logger.i(event.toString())
    }

    override fun setUserId(qonversionId: String) {
        // The call is dropped, not queued, while the client does not report itself ready.
        if (amplitude.isReadyFor("setUserId()")) {
            amplitude.execute(SetUserIdTask(amplitude, amplitude, qonversionId))
        }
    }

    override val type: AnalyticTrackerType
        get() = AnalyticTrackerType.AMPLITUDE

    override fun setUserProperty(userProperty: TrackingEvent) {
        // The object holds one property at most; if put stores nothing, the length check below
        // sends nothing.
        val properties = JSONObject().apply {
            put(userProperty.propertyName, userProperty.value)
        }
        val client = amplitude
        if (properties.length() != 0 && client.isReadyFor("setUserProperties")) {
            // truncate may shorten or remove entries, so an empty result yields no identify at
            // all.
            val truncated = AmplitudeClient.truncate(properties)
            // Collect the properties into an identify operation
            val identify = if (truncated.length() == 0) {
                null
            } else {
                IdentifyBuilder().apply {
                    operations = JSONObject()
                    keys = HashSet()
                    val iterator = truncated.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // A key whose value cannot be read is logged and skipped; the remaining
                        // keys are still added.
                        try {
                            setProperty(truncated.get(key), key)
                        } catch (e: JSONException) {
                            AmplitudeClient.log.error("x9.l", e.toString())
                        }
                    }
                }
            }
            if (identify != null) {
                val operations = identify.operations
                if (operations.length() != 0 && client.isReadyFor("identify()")) {
                    // The operations go out under the event name "$identify", stamped with the
                    // current wall-clock time in milliseconds.
                    client.enqueueEvent("\$identify", null, operations, System.currentTimeMillis())
                }
            }
        }
    }

}
