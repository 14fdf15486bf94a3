/*
 * Lets one update listener class serve several animated targets. Type 0 recolors a bottom
 * navigation item, 1 redraws a stepper, 2 advances a Lottie drawable, 3 dims a background and
 * every other type fades a view.
 */
package app.mainscreen

import android.animation.ValueAnimator
import com.cyridex.feature_onboarding.presentation.view.StepperView
import com.airbnb.lottie.AsyncUpdates
import dim.DimBackgroundController
import fade.FadeAnimationController

class MultiAnimatorUpdateListener(
    private val target: Any,
    private val type: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> BottomNavigationItemView.applyAnimatedColor(target as BottomNavigationItemView, animation)
            1 -> (target as StepperView).invalidate()
            2 -> {
                val drawable = target as com.airbnb.lottie.b_2
                // With async updates enabled the drawable redraws itself, otherwise the progress goes to the layer directly
                if ((drawable.m0 ?: AsyncUpdates.AUTOMATIC) == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.K?.setProgress(drawable.e_3.currentProgress())
                }
            }
            3 -> {
                val controller = target as DimBackgroundController
                val value = animation.animatedValue as Float
                // Maps a value in 0..1 to drawable alpha 0..255 with truncation, so 0.5 gives 127.
                controller.backgroundDrawable.setAlpha((255.0f * value).toInt())
                controller.dimAmount = value
            }
            else -> {
                val controller = target as FadeAnimationController
                val value = animation.animatedValue as Float
                controller.targetView.setAlpha(value)
            }
        }
    }
}
