/*
 * Converts dp to pixels with the system density. The extension truncates to Int and dpToPx keeps
 * the Float, so 3 dp at density 2.625 gives 7 and 7.875.
 */
package util

import android.content.res.Resources

/** This many dp in pixels, on the system display metrics. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

object DisplayUtils {
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
