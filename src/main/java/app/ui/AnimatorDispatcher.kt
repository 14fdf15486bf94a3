/*
 * Dispatches Android animator callbacks to one of several unrelated targets, chosen by the integer
 * type given at construction. Each branch casts the target to the type it expects, so a null or
 * mismatched target throws at the cast. Any type without a branch for a given callback falls
 * through to the adapter's empty default. Most of the work happens when an animation ends; type 2
 * also reports start, type 9 reacts to repeats, and type 0 handles cancel the same way as end.
 */
package app.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.onboarding.animation.StarScaleAnimatorListener

// Shared animator listener; [type] selects what is done with [target].
class AnimatorDispatcher(val target: kotlin.Any?, val type: kotlin.Int) : android.animation.AnimatorListenerAdapter()
 {
    override fun onAnimationCancel(animator: android.animation.Animator?) { when (type) {
            // Cancel and end run the same reset for type 0, so W is cleared and D is false however
            // the animation stops.
            0 -> { target as androidx.appcompat.widget.ActionBarOverlayLayout; target.W = null; target.D = false
            }
            else -> super.onAnimationCancel(animator) } }

    override fun onAnimationEnd(animator: android.animation.Animator?) { when (type) {
            0 -> { target as androidx.appcompat.widget.ActionBarOverlayLayout; target.W = null; target.D = false
            }
            // Closes the drawer and then detaches this listener, so a later run of the same
            // animator does not close it again; a null animator throws here.
            1 -> { target as drawer.DrawerController; target.close(); animator!!.removeListener(this)
            }
            // The listeners are copied before the loop, so one that adds or removes listeners
            // during onEnd cannot disturb the iteration; the start branch does the same for
            // onStart.
            2 -> { target as transition.TransitionState; val listeners = java.util.ArrayList(target.listeners)
                val size = listeners.size; for (i in 0 until size) { listeners[i].onEnd(target) } }
            3 -> { target as com.cyridex.feature_onboarding.presentation.step1.Step1Fragment
                // Skipped when the fragment is no longer added, so no animation is started on
                // views of a fragment that has left its host.
                if (target.isAdded) {
                    // The labels fade in over 250 ms, then the olives fade and grow from 250 to
                    // 500 ms; each animator is kept in a field on the fragment.
                    target.usersCountLabelAnimator = target.binding.usersCountLabel.animate().alpha(1f).setDuration(250L)
                    target.usersCountLabelAnimator.start()
                    target.happyUsersAnimator = target.binding.happyUsers.animate().alpha(1f).setDuration(250L)
                    target.happyUsersAnimator.start()
                    target.leftOliveAnimator = target.binding.leftOlive.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(250L).setDuration(250L)
                    target.leftOliveAnimator.start()
                    target.rightOliveAnimator = target.binding.rightOlive.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(250L).setDuration(250L)
                    target.rightOliveAnimator.start()
                    // The stars start 150 ms apart, which matches their 150 ms duration: star 1
                    // runs from 500 to 650 ms, star 2 begins at 650, and star 5 ends at 1250 ms.
                    target.star1Animator = target.binding.star1.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(500L).setDuration(150L).setListener(StarScaleAnimatorListener(target, 1))
                    target.star1Animator.start()
                    target.star2Animator = target.binding.star2.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(650L).setDuration(150L).setListener(StarScaleAnimatorListener(target, 3))
                    target.star2Animator.start()
                    target.star3Animator = target.binding.star3.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(800L).setDuration(150L).setListener(StarScaleAnimatorListener(target, 5))
                    target.star3Animator.start()
                    target.star4Animator = target.binding.star4.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(950L).setDuration(150L).setListener(StarScaleAnimatorListener(target, 7))
                    target.star4Animator.start()
                    target.star5Animator = target.binding.star5.animate().alpha(1f).scaleX(1f).scaleY(1f).setStartDelay(1100L).setDuration(150L).setListener(StarScaleAnimatorListener(target, 9))
                    target.star5Animator.start()
                }
            }
            4 -> { target as com.google.android.material.behavior.HideBottomViewOnScrollBehavior<*>
                target.h = null
            }
            6 -> { target as com.google.android.material.bottomsheet.BottomSheetBehavior<*>
                target.J(BottomSheetBehavior.STATE_HIDDEN)
                // U is read through get(), so a relayout is requested only while its referent
                // still exists.
                if (target.U != null && target.U?.get() != null) { (target.U?.get() as android.view.View).requestLayout() }
            }
            7 -> { androidx.activity.h_2.w(target); throw NullPointerException() }
            // Zeroes both the view translation and the controller's offset, so the two stay in
            // step.
            8 -> { target as panel.PanelController; target.panel.translationY = 0f
                target.setOffset(0f)
            }
            10 -> { target as com.google.android.material.sidesheet.SideSheetBehavior<*>
                target.x(5)
                // As with U above, the relayout happens only while p still holds a view.
                if (target.p != null && target.p?.get() != null) {
                    (target.p?.get() as android.view.View).requestLayout()
                }
            }
            // The controller's animator is reset and started again after every end of the
            // animation this listener is attached to.
            11 -> { target as reveal.RevealController; target.reset(); target.animator.start()
            }
            12 -> { target as com.google.android.material.transformation.ExpandableTransformationBehavior
            }
            else -> super.onAnimationEnd(animator) } }

    override fun onAnimationRepeat(animator: android.animation.Animator?) { when (type) {
            9 -> { target as pager.PagerController
                // Advances to the next item on each repeat and wraps with modulo: with 3 items,
                // index 2 becomes 0. An empty item list throws ArithmeticException. pendingUpdate
                // flags the change for later readers.
                super.onAnimationRepeat(animator); target.index = (target.index + 1) % target.config.items.size
                target.pendingUpdate = true
            }
            else -> super.onAnimationRepeat(animator) } }

    override fun onAnimationStart(animator: android.animation.Animator?) { when (type) {
            2 -> { target as transition.TransitionState; val listeners = java.util.ArrayList(target.listeners)
                // Same snapshot copy as at end, here reporting onStart.
                val size = listeners.size; for (i in 0 until size) { listeners[i].onStart(target) } }
            7 -> { androidx.activity.h_2.w(target); throw NullPointerException() }
            else -> super.onAnimationStart(animator) } }

}
