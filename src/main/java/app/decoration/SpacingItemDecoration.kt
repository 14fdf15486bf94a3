/*
 * Offsets come from each row's adapter position and the state's item count, recomputed whenever
 * layout asks for them.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a vertical list: [outer] at its sides, above the first row and below the last,
 * [inner] between rows.
 */
class SpacingItemDecoration(
    private val outer: Int,
    private val inner: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no position and gets no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.left = outer
        outRect.right = outer
        outRect.top = if (position == 0) outer else 0
        // For example, with outer 16, inner 8 and three rows, the tops are 16, 0, 0 and the
        // bottoms 8, 8, 16; a single row gets 16 on both.
        outRect.bottom = if (position == last) outer else inner
    }
}
