/*
 * Runs one of three completion actions picked by kind, casting the untyped first and second fields
 * to what that action expects. A config fetch reports every ConfigKey, sends trackable ones as
 * user properties and then resumes the waiting continuation. The two listener-removal paths differ
 * only in whether a lock is taken.
 */
package listener

import analytics.AnalyticsSender
import com.cyridex.lib_analytics.trackers.AnalyticTrackerType
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManagerImpl
import coroutine.CancellableContinuation
import holder.ListenerHolder
import listenerset.ListenerSet
import logging.LoggerHolder
import app.interop.TrackingEvent
import remote.ConfigReader
import tasks.Callback
import tasks.InstanceIdResult
import tasks.Listener

// kind 0: config fetch completion resuming a continuation,
// kind 1: removes a listener from a holder,
// otherwise: removes a listener from a set under its lock
class TaskRunner(val kind: Int, val first: Any?, val second: Any?) : Callback {

    /**
     * For holder removal the listener goes in first and the holder goes in second.
     */
    constructor(holder: ListenerHolder, listener: Listener) : this(1, listener, holder)

    override fun run(task: InstanceIdResult) {
        when (kind) {
            0 -> {
                // A failed task skips every property update and resumes with false instead of an
                // exception.
                if (task.isSuccessful()) {
                    val config = second as ConfigManagerImpl
                    for (key in ConfigKey.entries) {
                        val value = ConfigReader.getValue(config.remoteConfig, key.keyName)
                        // When value.d is 0 the key reports an empty string; otherwise a null
                        // value.e throws IllegalArgumentException out of run.
                        val stringValue: String = if (value.d == 0) {
                            ""
                        } else {
                            value.e ?: throw IllegalArgumentException("Value is null, and cannot be converted to the desired type.")
                        }
                        if (key.isTrackable) {
                            val property = TrackingEvent(key.keyName, stringValue, arrayOf(AnalyticTrackerType.AMPLITUDE))
                            (config.analyticsManager as AnalyticsSender).setUserProperty(property)
                        }
                    }
                    // The task result is cast to Boolean, and the continuation resumes with that
                    // same value.
                    if (task.getResult() as Boolean) {
                        LoggerHolder.instance.debug()
                        (first as CancellableContinuation<Boolean>).resumeWith(Result.success(true))
                    } else {
                        LoggerHolder.instance.debug()
                        (first as CancellableContinuation<Boolean>).resumeWith(Result.success(false))
                    }
                } else {
                    LoggerHolder.instance.debug()
                    (first as CancellableContinuation<Boolean>).resumeWith(Result.success(false))
                }
            }
            1 -> {
                (second as ListenerHolder).listeners.remove(first as Listener)
            }
            else -> {
                val set = first as ListenerSet
                val listener = second as Listener
                // Removal runs under set.lock, so it cannot interleave with other code
                // synchronizing on that lock.
                synchronized(set.lock) {
                    set.listeners.remove(listener)
                }
            }
        }
    }


}
