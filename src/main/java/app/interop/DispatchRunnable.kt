/*
 * Packs many small deferred actions into one Runnable: the constructors capture an integer kind
 * and two values, and run() picks a branch by kind, casts the values to the types that branch
 * needs and acts on them. Kinds 0 and 8 are the serial-execution steps used by SerialExecutor,
 * running one queued command and then pulling the next. Other branches finish fragment
 * transitions, fail on strict-mode violations, post delayed startup work, notify table observers,
 * restore scroll position, finish jobs, hand off providers, set up worker threads, complete
 * futures and force a transport upload. A kind paired with values of the wrong type fails only at
 * run time, with ClassCastException.
 */
package app.interop

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.fragment.app.f_2
import androidx.fragment.app.g_2
import androidx.fragment.app.strictmode.Violation
import androidx.fragment.app.u1_2
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.window.layout.e0_2
import androidx.window.layout.x_2
import app.dashboard.RecyclerViewAction
import app.history.HistoryViewState
import app.prompts.PromptsViewState
import callbacks.FutureCompleter
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.qonversion.android.sdk.internal.AdvertisingProvider
import components.PendingProvider
import components.ProviderSet
import concurrency.PriorityThreadFactory
import concurrency.TaskFuture
import delivery.PriorityFlusher
import fonts.TypefaceCallback
import futures.ResolvableFutureBase
import inject.ValueProvider
import java.io.BufferedReader
import java.util.Arrays
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import org.apache.xmlbeans.impl.tool.CodeGenUtil
import profile.HandlerFactory
import sync.TableInvalidator
import transport.DefaultTransport
import transport.DeliveryContext
import transport.TransportRuntimeHolder

/**
 * Runnable whose work is selected by [kind]; [first] and [second] hold the captured values.
 */
class DispatchRunnable : Runnable {
    /**
     * Any kind without its own branch, including 3 and 15, falls to the final else.
     */
    @JvmField
    val kind: Int
    /**
     * Type and meaning depend on kind.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(executor: SerialExecutor, command: Runnable) {
        // Kind 8 does the same as kind 0, running the command and then scheduleNext in a finally,
        // with the executor first and the command second.
        this.kind = 8
        this.second = command
        this.first = executor
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun run() {
        when (kind) {
            0 -> {
                // scheduleNext sits in finally so the queue moves on even when the command throws;
                // otherwise no later task would ever start.
                val executor = first as SerialExecutor
                val command = second as Runnable
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            1 -> {
                (first as TypefaceCallback).deliverTypeface(second as Typeface)
            }

            2 -> {
                val transitionInfo: f_2 = first as g_2
                val operation = second as u1_2
                transitionInfo.a()
                // Level 2 is Log.VERBOSE, so this line is written only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }

            4 -> {
                val message = first as String
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
                // Rethrowing after logging makes the violation fatal to whichever thread runs this
                // action.
                throw violation
            }

            5 -> {
                DispatchQueue.a(first as DispatchQueue, second as Runnable)
            }

            6 -> {
                val initializer = first as ProfileInstallerInitializer
                val context = second as Context
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerFactory.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // nextInt(max(1000, 1)) is nextInt(1000), giving 0 to 999, so the post fires 5000
                // to 5999 ms later; a draw of 250 gives 5250 ms.
                val nextInt = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(ContextRunnable(context, 1), (nextInt + 5000).toLong())
            }

            7 -> {
                val invalidator = first as TableInvalidator
                val tables = second as Array<String>
                // The callee receives its own copy, leaving the captured array as it was.
                val tablesCopy = Arrays.copyOf(tables, tables.size)
                invalidator.notifyObserversByTableNames(*tablesCopy)
            }

            8 -> {
                val command = second as Runnable
                val executor = first as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }

            9 -> {
                val wrapper = first as x_2
                val newLayoutInfo = second as e0_2
                wrapper.c.accept(newLayoutInfo)
            }

            10 -> {
                val recyclerView = first as RecyclerView
                val viewState = second as HistoryViewState
                // Action 1 is posted every time. The pending flag is read and then cleared before
                // the check, so a true value triggers action 2 once and later runs see null.
                recyclerView.post(RecyclerViewAction(1, recyclerView))
                val scrollTop = viewState.scrollTop
                val pending = scrollTop.pending
                scrollTop.pending = null
                if (pending == true) {
                    recyclerView.post(RecyclerViewAction(2, recyclerView))
                }
            }

            11 -> {
                val viewState = first as PromptsViewState
                val recyclerView = second as RecyclerView
                // Same one-shot flag as kind 10 but with no unconditional post; a null or false
                // flag posts nothing.
                val scrollTop = viewState.scrollTop
                val pending = scrollTop.pending
                scrollTop.pending = null
                if (pending == true) {
                    recyclerView.post(RecyclerViewAction(3, recyclerView))
                }
            }

            12 -> {
                val service: JobService = first as JobInfoSchedulerService
                val jobParameters = second as JobParameters
                // false tells JobScheduler the job needs no rescheduling.
                service.jobFinished(jobParameters, false)
            }

            13 -> {
                val pendingProvider = first as PendingProvider
                val provider = second as ValueProvider
                // Identity check: once a delegate other than EMPTY is set, any further call fails
                // here.
                if (pendingProvider.delegate !== PendingProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swapping out the handler and setting the delegate happen under the provider's
                // lock, while onAvailable runs after the lock is released; a null handler makes
                // the !! throw NullPointerException.
                val handler = synchronized(pendingProvider) {
                    val current = pendingProvider.handler
                    pendingProvider.handler = null
                    pendingProvider.delegate = provider
                    current
                }
                handler!!.onAvailable(provider)
            }

            14 -> {
                val providerSet = first as ProviderSet
                val provider = second as ValueProvider
                synchronized(providerSet) {
                    // While values is null the provider itself waits in pendingProviders; once
                    // values exists, the provider's value is fetched and added instead.
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(provider)
                    } else {
                        providerSet.values!!.add(provider.get())
                    }
                }
            }

            16 -> {
                val threadFactory = first as PriorityThreadFactory
                val runnable = second as Runnable
                // setThreadPriority and setThreadPolicy act on the calling thread, so both are
                // applied to the worker thread before the runnable runs on it.
                android.os.Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }

            17 -> {
                val callable = first as Callable<*>
                val completer = second as FutureCompleter
                // Only Exception is caught; an Error from call() propagates and leaves the future
                // unset.
                try {
                    val result = callable.call()
                    val future: ResolvableFutureBase = completer.future as TaskFuture
                    future.set(result)
                } catch (e: Exception) {
                    val future: ResolvableFutureBase = completer.future as TaskFuture
                    future.setException(e)
                }
            }

            18 -> {
                val flusher = first as PriorityFlusher
                val latch = second as CountDownLatch
                try {
                    val transport = flusher.transport
                    val priority = Priority.HIGHEST
                    // Only a DefaultTransport is uploaded at HIGHEST priority; any other transport
                    // is just logged at warn level (5) when that tag allows.
                    if (transport is DefaultTransport) {
                        val deliveryContext: DeliveryContext = transport.context.withPriority(priority)
                        TransportRuntimeHolder.getInstance().uploader.upload(deliveryContext, 1)
                    } else {
                        val tag = "TRuntime." + "ForcedSender"
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                    // Database errors are ignored; the latch is released either way.
                }
                // The latch is also released after an SQLException, but any other exception leaves
                // run() before this line.
                latch.countDown()
            }

            19 -> {
                AdvertisingProvider.a(first as Context, second as AdvertisingProvider.Callback)
            }

            else -> {
                CodeGenUtil.c(first as BufferedReader, second as StringBuilder)
            }
        }
    }
}
