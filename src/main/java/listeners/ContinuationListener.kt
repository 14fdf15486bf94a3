/*
 * Bridges a Play services Task into a suspended coroutine.
 */
package listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [cont] with the finished task's outcome: its exception, a cancellation, or its result.
 */
class ContinuationListener(private val cont: CancellableContinuation<Any?>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        // The exception is checked first. The result is read only when the task has neither failed
        // nor been cancelled, because reading it in those cases throws.
        if (exception != null) {
            cont.resumeWithException(exception)
        } else if (task.isCanceled) {
            // cancel ends the waiting coroutine with a CancellationException instead of a value.
            cont.cancel()
        } else {
            cont.resume(task.result)
        }
    }
}
