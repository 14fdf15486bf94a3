/*
 * Drives a grow-and-settle pulse on the five star views of Step1Fragment from animation end events
 * alone; the start, repeat and cancel callbacks do nothing. The index picks both the star and
 * which of the two steps runs. Every step reuses the star view's ViewPropertyAnimator, records it
 * in the fragment's matching starNAnimator field and starts it. Nothing here begins a pulse: one
 * starts only when an animation that carries one of these listeners ends.
 */
package app.onboarding.animation

import android.animation.Animator
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment

// Odd indices pop a star up and chain the next lower index, which settles it back to normal size.
class StarScaleAnimatorListener(
    private val fragment: Step1Fragment, 
    private val index: Int
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animator: Animator) {}

    /**
     * The index fixes the star: 0 and 1 act on star1, 2 and 3 on star2, 4 and 5 on star3, 6 and 7
     * on star4, and 8 or any other value on star5.
     */
    override fun onAnimationEnd(animator: Animator) {
        val fragment = this.fragment
        when (index) {
            0 -> {
                // Skipped once the fragment is no longer added, so binding is not read after the
                // fragment leaves its host, and no further step is started.
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star1.animate()
                    // Settles star1 back to full size after a 200ms wait, over 100ms; no listener
                    // is set here, so the view's animator keeps the listener it last had.
                    starAnimator.scaleX(1.0f).scaleY(1.0f).setStartDelay(200).setDuration(100)
                    // Stored on the fragment so the latest animator for star1 can be reached
                    // outside this listener.
                    fragment.star1Animator = starAnimator
                    starAnimator.start()
                }
            }
            1 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star1.animate()
                    // Grows star1 to 120% after a 600ms wait, over 100ms, then the index-0
                    // listener runs the settle step, so one pulse lasts 600+100+200+100 = 1000ms.
                    starAnimator.scaleX(1.20F).scaleY(1.20F).setStartDelay(600).setDuration(100)
                        .setListener(
                            StarScaleAnimatorListener(this.fragment, 0)
                        )
                    fragment.star1Animator = starAnimator
                    starAnimator.start()
                }
            }
            2 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star2.animate()
                    // Same settle step as index 0, applied to star2.
                    starAnimator.scaleX(1.0f).scaleY(1.0f).setStartDelay(200).setDuration(100)
                    fragment.star2Animator = starAnimator
                    starAnimator.start()
                }
            }
            3 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star2.animate()
                    // Same grow step as index 1, applied to star2 and followed by index 2.
                    starAnimator.scaleX(1.2F).scaleY(1.2F).setStartDelay(600).setDuration(100)
                        .setListener(
                            StarScaleAnimatorListener(this.fragment, 2)
                        )
                    fragment.star2Animator = starAnimator
                    starAnimator.start()
                }
            }
            4 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star3.animate()
                    starAnimator.scaleX(1.0f).scaleY(1.0f).setStartDelay(200).setDuration(100)
                    fragment.star3Animator = starAnimator
                    starAnimator.start()
                }
            }
            5 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star3.animate()
                    // Grow step for star3, followed by the index-4 settle step.
                    starAnimator.scaleX(1.2F).scaleY(1.2F).setStartDelay(600).setDuration(100)
                        .setListener(
                            StarScaleAnimatorListener(this.fragment, 4)
                        )
                    fragment.star3Animator = starAnimator
                    starAnimator.start()
                }
            }
            6 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star4.animate()
                    starAnimator.scaleX(1.0f).scaleY(1.0f).setStartDelay(200).setDuration(100)
                    fragment.star4Animator = starAnimator
                    starAnimator.start()
                }
            }
            7 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star4.animate()
                    // Grow step for star4, followed by the index-6 settle step.
                    starAnimator.scaleX(1.2F).scaleY(1.2F).setStartDelay(600).setDuration(100)
                        .setListener(
                            StarScaleAnimatorListener(this.fragment, 6)
                        )
                    fragment.star4Animator = starAnimator
                    starAnimator.start()
                }
            }
            8 -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star5.animate()
                    starAnimator.scaleX(1.0f).scaleY(1.0f).setStartDelay(200).setDuration(100)
                    fragment.star5Animator = starAnimator
                    starAnimator.start()
                }
            }
            else -> {
                if (fragment.isAdded()) {
                    val starAnimator = fragment.binding.star5.animate()
                    // Reached for 9 and for any index not matched above, including negative ones;
                    // it grows star5 and then runs index 8.
                    starAnimator.scaleX(1.2F).scaleY(1.2F).setStartDelay(600).setDuration(100)
                        .setListener(
                            StarScaleAnimatorListener(this.fragment, 8)
                        )
                    fragment.star5Animator = starAnimator
                    starAnimator.start()
                }
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
