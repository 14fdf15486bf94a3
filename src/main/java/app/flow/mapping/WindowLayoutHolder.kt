/*
 * Holds a window info tracker and executor, plus mutable slots for a running job and a folding
 * feature listener.
 */
package app.flow.mapping

import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.Job
import java.util.concurrent.Executor

class WindowLayoutHolder(
    val windowInfoTracker: WindowInfoTracker,
    val executor: Executor,
) {
    var job: Job? = null

    var callback: FoldingFeatureListener? = null
}
