package app.ui.animation

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Only onAnimationEnd acts; start, cancel and repeat do nothing for either type.
 */
class AnimatorEventListener(private val target: Any, private val type: Int) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when (type) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (type) {
            // Type 0 expects the target to be a no-argument callback and runs it once the
            // animation ends.
            0 -> (target as () -> Unit).invoke()
            else -> {
                (target as com.airbnb.lottie.b_2).let { lottieDrawable ->
                    with(lottieDrawable) {
                        // Once finished, keep replaying endlessly back and forth
                        with(e_3) {
                            // Removed before the infinite repeat is set, so this end handling runs
                            // only once.
                            removeListener(this@AnimatorEventListener)
                            repeatMode = ValueAnimator.REVERSE
                            repeatCount = ValueAnimator.INFINITE
                        }
                        u("marker1")
                        q("marker2")
                        k()
                    }
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (type) {
            0 -> Unit
            else -> Unit
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (type) {
            0 -> Unit
            else -> Unit
        }
    }
}
