// Stand-in for Firebase Analytics (the measurement service is not rebuilt here): it keeps the events, user
// id and user properties that the app hands it, in memory, and sends nothing. The app instance id is a
// random id kept for the app's data.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor(private val context: Context) {
    val events = mutableListOf<Pair<String, Bundle>>()
    val userProperties = HashMap<String, String?>()
    var userId: String? = null
        private set

    /**
     * Every name and parameter is kept unchecked here. Firebase Analytics drops an event whose
     * name breaks its rules, such as a name longer than 40 characters or one with a reserved
     * prefix.
     */
    fun logEvent(name: String, params: Bundle?) {
        synchronized(events) { events += name to (params ?: Bundle()) }
    }

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
    }

    val appInstanceId: Task<String>
        get() {
            val preferences = context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE)
            val id = preferences.getString("app_instance_id", null)
                ?: UUID.randomUUID().toString().replace("-", "").also {
                    preferences.edit().putString("app_instance_id", it).apply()
                }
            return Tasks.forResult(id)
        }

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics =
            instance ?: synchronized(this) {
                instance ?: FirebaseAnalytics(context.applicationContext).also { instance = it }
            }
    }
}
