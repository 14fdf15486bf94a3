/*
 * Forwards an animator's end event to one of two actions chosen by type: type 0 treats the target
 * as a no-argument function and calls it, while any other type treats it as a LottieDrawable and
 * switches it into an endless loop. Start, cancel and repeat events do nothing for either type.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ValueAnimator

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
            // The target must match the type: each branch casts it, and the cast throws if the
            // target is of the other kind.
            0 -> (target as () -> Unit).invoke()
            else -> {
                (target as com.airbnb.lottie.LottieDrawable).let { lottieDrawable ->
                    with(lottieDrawable) {
                        // Once finished, keep replaying endlessly back and forth
                        // Removed before the infinite repeat is set, so this end handling runs
                        // only once.
                        removeAnimatorListener(this@AnimatorEventListener)
                        repeatMode = ValueAnimator.REVERSE
                        repeatCount = ValueAnimator.INFINITE
                        // Marker names bound playback to that segment, so with REVERSE the
                        // drawable keeps running back and forth between the two markers.
                        setMinFrame("marker1")
                        setMaxFrame("marker2")
                        playAnimation()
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
