/*
 * A window insets listener for AndroidX views.
 */
package eq

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a screen's content clear of the navigation bar: the view's bottom padding becomes the
 * system bars' bottom inset. kind tells which screen set it (6: pinned messages).
 */
class ContentInsetsListener(val kind: Int) : OnApplyWindowInsetsListener {
    /**
     * Left, top and right padding stay as they are. The bottom padding is replaced, not added to.
     * The insets are returned unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
        return insets
    }
}
