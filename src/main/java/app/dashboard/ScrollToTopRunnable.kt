package app.dashboard

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopRunnable(
    private val kind: Int,
    private val target: RecyclerView,
) : Runnable {
    // kind selects which list action the posting screen wanted to run
    override fun run() {
        when (kind) {
            // Kinds 0, 2 and any unknown value all take the same call. Only kind 1 differs.
            0 -> target.scrollToPosition(0)

            1 -> target.stopScroll()

            2 -> target.scrollToPosition(0)

            else -> target.scrollToPosition(0)
        }
    }
}
