/*
 * The setting is read through enabled and changed through setEnabled.
 */
package haptic

import android.view.View

/**
 * Haptic feedback for taps, switched on and off by the user in settings.
 */
interface HapticHelper {
    val enabled: Boolean

    fun setEnabled(value: Boolean)

    /**
     * view may be null.
     */
    fun performFeedback(view: View?)
}
