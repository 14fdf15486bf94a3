/*
 * Wraps Firebase Remote Config behind ConfigManager. Construction sets a 7-second fetch timeout
 * and registers every ConfigKey default as a string. fetchAndActivate suspends until the fetch
 * finishes, and the typed getters read the activated values. Each getter passes the value it read
 * to trackValue, which may log it and may send it as an analytics event, depending on flags on the
 * key.
 */
package com.cyridex.lib_config

import analytics.AnalyticsManager
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import app.interop.TrackingEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import listener.ConfigManager
import timber.log.Timber

internal class ConfigManagerImpl(
    private val analyticsManager: AnalyticsManager,
) : ConfigManager {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                fetchTimeoutInSeconds = 7
            },
        )
        // Defaults must be strings here; ByteArray values are decoded as text with the platform
        // default charset, because toString on an array would give its identity rather than its
        // content.
        remoteConfig.setDefaultsAsync(
            ConfigKey.getDefaults().mapValues { (_, value) ->
                when (value) {
                    is ByteArray -> String(value)
                    else -> value.toString()
                }
            },
        )
    }

    /**
     * Resumes with whether the fetch-and-activate task succeeded, so a failed fetch yields false
     * rather than throwing.
     */
    override suspend fun fetchAndActivate(): Boolean = suspendCancellableCoroutine { continuation ->
        var listener: OnCompleteListener<Boolean>? = OnCompleteListener { task ->
            continuation.resume(task.isSuccessful)
        }
        remoteConfig.fetchAndActivate().addOnCompleteListener(listener!!)
        // Release the listener once the caller is cancelled.
        continuation.invokeOnCancellation { listener = null }
    }

    override fun getBoolean(key: ConfigKey): Boolean {
        return remoteConfig.getBoolean(key.keyName).also {
            trackValue(key, it.toString())
        }
    }

    override fun getLong(key: ConfigKey): Long {
        return remoteConfig.getLong(key.keyName).also {
            trackValue(key, it.toString())
        }
    }

    override fun getString(key: ConfigKey): String {
        return remoteConfig[key.keyName].asString().also {
            trackValue(key, it)
        }
    }

    /**
     * The two flags act independently, so a key may log, report, do both or do neither. Events
     * carry the key name and the value as text, sent to a single tracker type.
     */
    private fun trackValue(key: ConfigKey, value: String) {
        if (key.logEnabled) {
            Timber.tag("ChatRemoteConfig").d("%s = %s", key.keyName, value)
        }
        if (key.analyticsEnabled) {
            analyticsManager.trackEvent(
                TrackingEvent(
                    name = key.keyName,
                    value = value,
                    trackers = arrayOf(AnalyticTrackerType.AMPLITUDE),
                )
            )
        }
    }
}
