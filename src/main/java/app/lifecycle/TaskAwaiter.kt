/*
 * Turns a Play services Task into a suspend call that returns the task's result or rethrows its
 * failure.
 */
package app.lifecycle

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.ContinuationListener
import listeners.TaskExecutors
import com.google.android.gms.tasks.Task

object TaskAwaiter {
    suspend fun awaitTask(task: Task<Any?>): Any? {
        // A finished task is answered without suspending: its exception is rethrown first,
        // cancellation becomes CancellationException, and otherwise the result is returned. An
        // unfinished task suspends until the ContinuationListener registered on
        // TaskExecutors.DIRECT is called on completion.
        if (task.isComplete()) {
            val exception = task.exception
            return if (exception != null) {
                throw exception
            } else if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        } else {
            return suspendCancellableCoroutine { cont -> task.addOnCompleteListener(
                TaskExecutors.DIRECT,
                ContinuationListener(cont)
            ) }
        }
    }
}
