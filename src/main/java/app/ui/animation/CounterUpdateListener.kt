package app.ui.animation

import android.animation.ValueAnimator
import com.cyridex.feature_free_messages.presentation.view.CounterView

/**
 * Runs on every animator frame and only schedules layout or drawing; it never reads the animated
 * value.
 */
internal class CounterUpdateListener(
    private val counterView: CounterView,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    // Type 0 relayouts the counter, any other type only redraws it.
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> counterView.requestLayout()
            else -> counterView.invalidate()
        }
    }
}
