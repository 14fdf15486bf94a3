/*
 * Serves as both a permission-result callback and an insets listener, switched by kind. Only kind
 * 2 does any work, and permission results are ignored.
 */
package callbacks

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Callbacks of the chat screen. Kinds 0 (microphone) and 1 (storage) are permission results: the
 * user taps again once granted. Kind 2 keeps the content above the keyboard and the system bars.
 */
class ChatCallbacks<T>(private val kind: Int) : ActivityResultCallback<T>, OnApplyWindowInsetsListener {
    override fun onActivityResult(result: T) = Unit

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (kind == 2) {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            // Combined types give the larger inset per side. With a 48 px navigation bar and an
            // 800 px keyboard, the bottom padding is 800, and the top stays 0.
            view.setPadding(bars.left, 0, bars.right, bars.bottom)
        }
        return insets
    }
}
