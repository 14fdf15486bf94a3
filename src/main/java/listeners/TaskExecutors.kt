/*
 * Holds one shared executor for callers that need no thread switch.
 */
package listeners

import java.util.concurrent.Executor

object TaskExecutors {
    /** Runs each command at once on the calling thread. */
    @JvmField
    val DIRECT: Executor = Executor { it.run() }
}
