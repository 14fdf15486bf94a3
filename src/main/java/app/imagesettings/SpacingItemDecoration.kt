/*
 * Adds horizontal gaps around RecyclerView items, wider at the outer edges of the list than
 * between items, with variant choosing the inner gap size.
 */
package app.imagesettings

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.dp as toDP

internal class SpacingItemDecoration(val variant: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Despite its name, this holds the last index: with 4 items it is 3, so position 3 gets
        // 8dp left and 16dp right under VARIANT_1.
        val itemCount = (parent.adapter?.itemCount ?: 0) - 1

        when (variant) {
            VARIANT_1 -> {
                // With a single item, position 0 matches first, giving 16dp left and only 8dp
                // right.
                if (position == 0) {
                    outRect.left = 16.toDP
                    outRect.right = 8.toDP
                } else if (position == itemCount) {
                    outRect.left = 8.toDP
                    outRect.right = 16.toDP
                } else {
                    outRect.left = 8.toDP
                    outRect.right = 8.toDP
                }
            }

            else -> {
                // Any variant other than VARIANT_1 halves the inner gap: neighbours sit 4+4 = 8dp
                // apart instead of 8+8 = 16dp. Only left and right are set; top and bottom keep
                // whatever outRect already held.
                if (position == 0) {
                    outRect.left = 16.toDP
                    outRect.right = 4.toDP
                } else if (position == itemCount) {
                    outRect.left = 4.toDP
                    outRect.right = 16.toDP
                } else {
                    outRect.left = 4.toDP
                    outRect.right = 4.toDP
                }
            }
        }
    }

    companion object {
        const val VARIANT_1 = 0
    }
}
