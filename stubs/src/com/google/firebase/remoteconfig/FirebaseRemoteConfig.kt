// Stand-in: Firebase Remote Config (firebase-config) is not served by the registry here. It keeps the
// defaults set on it; fetchAndActivate activates them (there is no server to fetch from here), and the
// getters read the active values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private val active = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** Activates the values at hand (the defaults); true when that changed the active values. */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = synchronized(this) {
            val changed = active != defaults
            active.clear()
            active.putAll(defaults)
            changed
        }
        return Tasks.forResult(changed)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        FirebaseRemoteConfigValue(synchronized(this) { active[key] ?: defaults[key] } ?: "")

    fun getString(key: String): String = getValue(key).asString()

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    companion object {
        private val remoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = remoteConfig
    }
}

class FirebaseRemoteConfigValue(private val value: String) {
    fun asString(): String = value

    /**
     * Only "true" (in any case) and "1" give true here, and everything else gives false. Firebase
     * also accepts t, yes, y and on, and throws IllegalArgumentException for a value it cannot
     * read as a boolean.
     */
    fun asBoolean(): Boolean = value.equals("true", ignoreCase = true) || value == "1"

    /**
     * Text that does not parse as a number gives 0 here, while Firebase throws
     * IllegalArgumentException for it.
     */
    fun asLong(): Long = value.toLongOrNull() ?: 0L
}

class FirebaseRemoteConfigSettings {
    var fetchTimeoutInSeconds: Long = 60
}

val Firebase.remoteConfig: FirebaseRemoteConfig get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings().apply(init)

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)
