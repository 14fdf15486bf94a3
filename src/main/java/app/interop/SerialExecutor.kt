/*
 * Implements Executor in three modes chosen by kind. Kinds 0 and 1 queue each command wrapped in a
 * DispatchRunnable whose finally calls scheduleNext, so tasks run one at a time on the wrapped
 * executor in submission order, with lock guarding the queue and active. Kind 2 keeps no queue: it
 * forwards each command and, when that throws a RuntimeException, raises a signal or notifies a
 * handler before rethrowing.
 */
package app.interop

import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.Executor
import tasks.FailureHandler
import tasks.Signal

/**
 * Kinds 0 and 1 run queued commands one after another on [executor];
 * kind 2 forwards to [executor] and reports rejected commands.
 */
class SerialExecutor : Executor {
    @JvmField
    val kind: Int
    @JvmField
    val lock: Any
    @JvmField
    val queue: Any
    @JvmField
    val executor: Executor
    /**
     * For kinds 0 and 1, the wrapped task last handed to the executor, or null when idle; kind 2
     * keeps its FailureHandler here.
     */
    @JvmField
    var active: Any? = null

    constructor(executor: Executor, kind: Int) {
        this.kind = kind
        this.lock = Any()
        this.queue = ArrayDeque<Runnable>()
        this.executor = executor
    }

    constructor(executor: Executor, checkSignal: Signal, fallbackSignal: Signal, failureHandler: FailureHandler) {
        this.kind = 2
        this.executor = executor
        this.lock = checkSignal
        this.queue = fallbackSignal
        this.active = failureHandler
    }

    /**
     * An empty queue sets active to null, so the next execute restarts the chain.
     */
    fun scheduleNext() {
        when (this.kind) {
            0 -> {
                synchronized(this.lock) {
                    val nextTask = (this.queue as Queue<Runnable>).poll()
                    this.active = nextTask
                    if (nextTask != null) {
                        this.executor.execute(nextTask)
                    }
                }
            }

            else -> {
                synchronized(this.lock) {
                    val nextTask = (this.queue as ArrayDeque<*>).poll() as Runnable?
                    this.active = nextTask
                    if (nextTask != null) {
                        this.executor.execute(nextTask)
                    }
                }
            }
        }
    }

    override fun execute(command: Runnable) {
        when (this.kind) {
            0 -> {
                synchronized(this.lock) {
                    (this.queue as Queue<Runnable>).add(DispatchRunnable(0, this, command))
                    // Only an idle executor starts the chain; submitting B while A runs just
                    // queues B, and A's wrapper starts B when A finishes.
                    if (this.active == null) {
                        scheduleNext()
                    }
                }
            }

            1 -> {
                synchronized(this.lock) {
                    (this.queue as ArrayDeque<Runnable>).offer(DispatchRunnable(this, command))
                    if (this.active == null) {
                        scheduleNext()
                    }
                }
            }

            else -> {
                val target = this.executor
                val checkSignal = this.lock as Signal
                val fallbackSignal = this.queue as Signal
                val failureHandler = this.active as FailureHandler
                try {
                    target.execute(command)
                } catch (e2: RuntimeException) {
                    // The exception is rethrown in both cases, so the caller still sees the
                    // failure.
                    if (checkSignal.isRaised()) {
                        fallbackSignal.raise()
                    } else {
                        failureHandler.onFailure(e2)
                    }
                    throw e2
                }
            }
        }
    }
}
