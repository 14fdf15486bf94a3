/*
 * Runs one of ten deferred actions as a Runnable, choosing the action by kind and casting the
 * three constructor arguments to whatever types that branch expects. Callers must pair each kind
 * with matching argument types, because a mismatch only throws ClassCastException once run()
 * executes. Kind 0 loads emoji font metadata on a supplied worker executor. Kind 7 chains an
 * instance-id result to a listener, and kind 8 logs personalization assignments through an
 * analytics reporter. The other branches pass their arguments on to helper calls.
 */
package app.dispatch

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.e_2
import androidx.fragment.app.j_2
import androidx.fragment.app.o1_2
import androidx.fragment.app.u1_2
import app.analytics.EventReporter
import app.analytics.EventReporterImpl
import app.configs.ConfigContainer
import app.configs.ConfigPatterns
import app.executors.CompletionForwarder
import app.executors.TaskExecutors
import app.lifecycle.EmojiConfigs
import app.lifecycle.LoaderCallback
import app.personalization.PersonalizationListener
import app.providers.DeferredProvider
import app.tasks.InstanceIdResult
import app.tasks.Listener
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.qonversion.android.sdk.internal.FacebookAttribution
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred tasks, chosen by [kind], on the three stored arguments.
 */
class DispatchTask(val first: Any?, val second: Any?, val enableViewId: Any?, val kind: Int) : Runnable  {

    override fun run() {
        when(kind) {
            0 -> {
                // On failure the callback and executor are dereferenced with !!, so this branch
                // expects both to be non-null even though they are cast as nullable.
                val loaderRequest = first as LoaderRequest
                val processor = second as LoaderCallback?
                val executor = enableViewId as ThreadPoolExecutor?
                try {
                    // A missing provider becomes a RuntimeException, so it follows the same catch
                    // path as a failed load.
                    val emojiCompat = EmojiConfigs.get(loaderRequest.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = emojiCompat.metadataLoader as FontMetadataLoader
                    // The write happens under the loader's mInitLock, which orders it with any
                    // other access to mWorkerExecutor guarded by that lock, and it comes before
                    // the load call below.
                    synchronized(loader.mInitLock) { loader.mWorkerExecutor =
                        executor
                    }
                    emojiCompat.metadataLoader.loadEmojiCompat(ExecutorLoaderCallback(processor, executor))
                } catch (t: Throwable) {
                    // Any Throwable, Errors included, is reported to the callback; the executor is
                    // then shut down, so it accepts no further tasks.
                    processor!!.onFailed(t)
                    executor!!.shutdown()
                }
            }
            1 -> {
                val exitingViews = first as MutableList<u1_2>
                val fm = enableViewId as j_2
                val f: u1_2 = second as u1_2
                // Removal and the follow-up call happen only while f is still listed, so running
                // the task twice for the same f acts once.
                if (exitingViews.contains(f)) {
                    exitingViews.remove(f)
                    j_2.m(f)
                }
            }
            2 -> {
                val options = first as o1_2
                val f = second as View?
                val transitionImpl = enableViewId as Rect
                o1_2.g(f, transitionImpl)
            }
            3 -> {
                val fm = first as j_2
                val f = second as View?
                val info = enableViewId as e_2
                fm.a.endViewTransition(f)
                info.a()
            }
            4 -> {
                val sdk = first as AFb1vSDK?
                val context = second as Context?
                val intent = enableViewId as Intent?
                AFb1vSDK.a(sdk, context, intent)
            }
            5 -> {
                val sdk = first as AFd1fSDK?
                val throwable = second as Throwable?
                val message = enableViewId as String?
                AFd1fSDK.b(sdk, throwable, message)
            }
            6 -> {
                val sdk = first as AFi1kSDK?
                val request = second as AFi1pSDK?
                val task = enableViewId as Runnable?
                AFi1kSDK.b(sdk, request, task)
            }
            7 -> {
                val callable = first as Callable<*>?
                val executor = second as Executor?
                val listener = enableViewId as Listener?
                val executorService = TaskExecutors.executor
                    // Exceptions from call() or from the InstanceIdResult cast go to listener.fail
                    // instead of escaping run(); Errors are not caught.
                    try {
                        (callable!!.call() as InstanceIdResult).addListener(executor, CompletionForwarder(1, listener),)
                    } catch (exception: Exception) {
                        listener!!.fail(exception)
                    }

            }
            8 -> {
                val listener = first as PersonalizationListener
                val key = second as String?
                val container = enableViewId as ConfigContainer?
                val pattern = ConfigPatterns.pattern
                val personalization = listener.personalization
                // A null reporter ends the task without logging, so an assignment seen before the
                // provider delivers one is not recorded or retried here.
                val reporter = (personalization.analyticsProvider as DeferredProvider).get() as EventReporter?
                if (reporter != null) {
                    val metadata = container!!.personalizationMetadata
                    // Each guard that fails (empty metadata, empty configs, no choice for key,
                    // empty choiceId) ends the task silently.
                    if (metadata.length() >= 1) {
                        val configs = container.configs
                        if (configs.length() >= 1) {
                            val choice = metadata.optJSONObject(key)
                            if (choice != null) {
                                val choiceId = choice.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val loggedChoices = personalization.loggedChoices as MutableMap<String?, String>
                                    // Each choice is reported only once per key.
                                    synchronized(loggedChoices) {
                                        // Check and store share one lock, so tasks racing on the
                                        // same key log once; a different choiceId for that key
                                        // replaces the stored one and is logged.
                                        if (choiceId == loggedChoices[key]) {
                                            return
                                        }
                                        loggedChoices[key] = choiceId
                                    }
                                    val bundle = Bundle()
                                    bundle.putString("arm_key", key)
                                    bundle.putString("arm_value", configs.optString(key))
                                    bundle.putString("personalization_id", choice.optString("personalizationId"))
                                    // armIndex falls back to -1 when the choice lacks it.
                                    bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                                    bundle.putString("group", choice.optString("group"))
                                    val reporterImpl = reporter as EventReporterImpl
                                    // Two events go out in order, both with "fp" as first
                                    // argument: the full assignment, then _fpc carrying only the
                                    // choice id.
                                    reporterImpl.logEvent("fp", "personalization_assignment", bundle)
                                    val bundle1 = Bundle()
                                    bundle1.putString("_fpid", choiceId)
                                    reporterImpl.logEvent("fp", "_fpc", bundle1)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind not matched above, including negative values and values above 8,
                // lands here.
                val attribution = first as FacebookAttribution?
                val resolver = second as ContentResolver?
                val reference = enableViewId as WeakReference<*>?
                FacebookAttribution.a(attribution, resolver, reference)
            }
        }

    }
}
