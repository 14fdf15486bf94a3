// Stand-in for the Amplitude analytics client, which no registry here serves (the analytics service is not
// rebuilt): it keeps the events and user id that the app hands it, in memory, and sends nothing.
package amplitudeclient

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.json.JSONObject

class AmplitudeClient(val instanceName: String) {
    var foregroundTrackingEnabled = false
    var autoTrackingEnabled = true
    var userId: String? = null
    val events = mutableListOf<Pair<String, JSONObject?>>()
    private var application: Application? = null

    fun initialize(application: Application) {
        this.application = application
    }

    /** Whether the client can take the call: it must be initialized first. */
    fun isReadyFor(method: String): Boolean {
        if (application == null) log.error(method, "client not initialized")
        return application != null
    }

    fun logEvent(eventProperties: JSONObject?, eventType: String) {
        enqueueEvent(eventType, eventProperties, null, System.currentTimeMillis())
    }

    fun enqueueEvent(eventType: String, eventProperties: JSONObject?, userProperties: JSONObject?, timestamp: Long) {
        // Keeps the event properties, or the user properties when those are null, and drops the
        // timestamp. Amplitude saves both property sets and the time in the event.
        synchronized(events) { events += eventType to (eventProperties ?: userProperties) }
    }

    fun execute(task: Runnable) = task.run()

    class Log {
        var enabled = true
        var level = android.util.Log.INFO

        fun error(tag: String, message: String) {
            if (enabled) android.util.Log.e(tag, message)
        }
    }

    companion object {
        val log = Log()

        /** Property values are kept as they are; long strings are cut to 1024 characters. */
        fun truncate(properties: JSONObject): JSONObject = JSONObject().apply {
            properties.keys().forEach { key ->
                val value = properties.get(key)
                put(key, if (value is String && value.length > 1024) value.take(1024) else value)
            }
        }
    }
}

object AmplitudeInstances {
    val instances = HashMap<String, AmplitudeClient>()
}

object AmplitudeUtils {
    fun normalizeInstanceName(name: String?): String = if (name.isNullOrEmpty()) "\$default_instance" else name.lowercase()
}

/** Notes the app going to the foreground and background on the client. */
class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    var client: AmplitudeClient? = null

    /**
     * Queues a session event on every resume and pause. Amplitude logs session events only when
     * session tracking is enabled and a new session begins.
     */
    override fun onActivityResumed(activity: Activity) {
        client?.enqueueEvent("session_start", null, null, System.currentTimeMillis())
    }

    override fun onActivityPaused(activity: Activity) {
        client?.enqueueEvent("session_end", null, null, System.currentTimeMillis())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** Collects "\$set" operations of user properties. */
class IdentifyBuilder {
    var operations = JSONObject()
    var keys: MutableSet<String> = HashSet()

    fun setProperty(value: Any, key: String) {
        if (!keys.add(key)) return
        val set = operations.optJSONObject("\$set") ?: JSONObject().also { operations.put("\$set", it) }
        set.put(key, value)
    }
}

class SetUserIdTask(private val client: AmplitudeClient, private val target: AmplitudeClient, private val userId: String) : Runnable {
    override fun run() {
        target.userId = userId
    }
}
