/*
 * Runs the entrance effects of the first onboarding screen once its view exists. onViewInit pushes
 * the logo below the status bar and paints two labels with a two-color horizontal gradient sized
 * to their measured width. It then slides the two subtitles in from opposite sides after a pause,
 * and starts a shimmer on the powered-by label that repeats after a pause. Each effect that needs
 * sizes runs at once if its view is already laid out, or else waits for the first layout pass
 * through a listener that removes itself. Animators live in fields so that onDestroyView can stop
 * them before super tears the view down.
 */
package com.cyridex.feature_onboarding.presentation.step1

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentStep1Binding
import com.cyridex.lib_base.presentation.BaseFragment
import app.base.collectors.ViewAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.onboarding.animation.StarScaleAnimatorListener as StarsAnimatorListener
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.banner.GradientTextStyle
import app.onboarding.animation.ShimmerUpdateListener
import app.onboarding.animation.Step1State
import app.onboarding.animation.Step1ViewModel

/**
 * Screen bound to fragment_step_1; setup lives in onViewInit and teardown in onDestroyView.
 */
class Step1Fragment : BaseFragment<Step1State, ViewAction>(R.layout.fragment_step_1) {
    /**
     * Resolved lazily through Koin on first access, scoped to this fragment.
     */
    override val viewModel: Step1ViewModel by viewModel()


    /**
     * Binds lazily to the fragment's inflated view, so it is only usable while that view exists.
     */
    val binding: FragmentStep1Binding by viewBinding(FragmentStep1Binding::bind)

    override fun onViewInit() {
        // Sets the logo's top margin to the status bar height: a 24 px bar gives topMargin 24.
        // Returning the insets unchanged lets the remaining views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.logoImageView) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = statusBars.top }
            insets
        }

        // Gradient text needs the measured width of the view
        binding.subtitleLeftTextView.apply {
            // Only a laid-out view with no pending layout has a final width. Before that the width
            // is 0, and the gradient would span nothing.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val label = binding.subtitleLeftTextView.text.toString()
                val spannable = SpannableString(label)
                // Runs horizontally from x 0 to the view's width, putting the first color at the
                // left edge and the second at the right. CLAMP keeps the edge colors past that
                // range.
                val gradient = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    intArrayOf(Color.parseColor("#22e1be"), Color.parseColor("#0fbf89")),
                    null,
                    Shader.TileMode.CLAMP
                )
                // Covers the whole label. INCLUSIVE_INCLUSIVE also applies the span to text later
                // inserted at either end.
                spannable.setSpan(GradientTextStyle(gradient, 1), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.subtitleLeftTextView.text = spannable
            } else {
                // Defers the same gradient work until the first layout pass gives the view a
                // width.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first, so the gradient is built once rather than on every later
                        // relayout.
                        view.removeOnLayoutChangeListener(this)
                        val label = binding.subtitleLeftTextView.text.toString()
                        val spannable = SpannableString(label)
                        // Uses the listener's view width, which is measured by now.
                        val gradient = LinearGradient(
                            0f,
                            0f,
                            view.width.toFloat(),
                            0f,
                            intArrayOf(Color.parseColor("#22e1be"), Color.parseColor("#0fbf89")),
                            null,
                            Shader.TileMode.CLAMP
                        )
                        spannable.setSpan(GradientTextStyle(gradient, 1), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        binding.subtitleLeftTextView.text = spannable
                    }
                })
            }
        }

        // Slide the subtitles in from opposite sides after a delay
        binding.root.apply {
            // Each subtitle waits 1500 ms, then slides for 500 ms.
            val animatedDelay = 1500L
            val animatedDuration = 500L

            // The start offsets depend on the subtitle widths, so the animators are only built
            // once the root is laid out.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // Slides from one width left of the resting place to 0. A width of 300 gives -300
                // to 0, decelerating toward the end.
                val animLeft = ObjectAnimator.ofFloat(
                    binding.subtitleLeftTextView,
                    "translationX",
                    -binding.subtitleLeftTextView.width.toFloat(),
                    0f
                ).apply {
                    duration = animatedDuration
                    interpolator = DecelerateInterpolator()
                }.apply {
                    // Parks the view at twice its width to the left (-600 for width 300) so it
                    // stays out of sight during the delay. The first animation frame then puts it
                    // at -300.
                    binding.subtitleLeftTextView.translationX =
                        -binding.subtitleLeftTextView.width.toFloat() * 2
                }

                // Mirror of the left slide: from one width to the right back to 0.
                val animRight = ObjectAnimator.ofFloat(
                    binding.subtitleRightTextView,
                    "translationX",
                    binding.subtitleRightTextView.width.toFloat(),
                    0f
                ).apply {
                    duration = animatedDuration
                    interpolator = DecelerateInterpolator()
                    // Only the right animator gets this listener, built from this fragment and the
                    // count 3. It is attached before start so it sees the whole run.
                    addListener(StarsAnimatorListener(this@Step1Fragment, 3))
                }.apply {
                    // Parks the view at twice its width to the right until the delayed start.
                    binding.subtitleRightTextView.translationX =
                        binding.subtitleRightTextView.width.toFloat() * 2
                }

                // Runs in the view lifecycle scope, so the pending delay is dropped if the view is
                // destroyed within 1500 ms. Both animators start in the same frame.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(animatedDelay)
                    animLeft.start()
                    animRight.start()
                }
            } else {
                // Defers building the slides until the root's first layout pass provides widths.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first, so the slides are set up only once.
                        view.removeOnLayoutChangeListener(this)

                        val animLeft = ObjectAnimator.ofFloat(
                            binding.subtitleLeftTextView,
                            "translationX",
                            -binding.subtitleLeftTextView.width.toFloat(),
                            0f
                        ).apply {
                            duration = animatedDuration
                            interpolator = DecelerateInterpolator()
                        }.apply {
                            binding.subtitleLeftTextView.translationX =
                                -binding.subtitleLeftTextView.width.toFloat() * 2
                        }

                        val animRight = ObjectAnimator.ofFloat(
                            binding.subtitleRightTextView,
                            "translationX",
                            binding.subtitleRightTextView.width.toFloat(),
                            0f
                        ).apply {
                            duration = animatedDuration
                            interpolator = DecelerateInterpolator()
                            addListener(StarsAnimatorListener(this@Step1Fragment, 3))
                        }.apply {
                            binding.subtitleRightTextView.translationX =
                                binding.subtitleRightTextView.width.toFloat() * 2
                        }

                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(animatedDelay)
                            animLeft.start()
                            animRight.start()
                        }
                    }
                })
            }
        }

        // Drives a progress value from 0 to 1 over 2000 ms at constant speed, and the shimmer
        // listener receives each frame's value.
        poweredByGptAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            // Solid fill paint in the app's accent color.
            val shimmerPaintA = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(requireContext(), R.color.colorAccentsGreen)
                style = Paint.Style.FILL
            }
            // Second paint with default settings apart from anti-aliasing.
            val shimmerPaintB = Paint(Paint.ANTI_ALIAS_FLAG).apply {}
            // Hands the fragment and both paints to the shimmer listener, which is called on every
            // frame.
            addUpdateListener(
                ShimmerUpdateListener(this@Step1Fragment, shimmerPaintA, shimmerPaintB)
            )

            // Replay the shimmer after a pause each time it finishes
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}

                // Restarting after a 2000 ms delay gives a cycle of 2 s shimmer followed by 2 s
                // pause.
                override fun onAnimationEnd(animation: Animator) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(2000)
                        animation.start()
                    }
                }
            })

        }

        // The shimmer starts only after the label has been laid out, otherwise on its first layout
        // pass.
        if (ViewCompat.isLaidOut(binding.poweredByGptTextView) && !binding.poweredByGptTextView.isLayoutRequested) {
            poweredByGptAnimator?.start()
        } else {
            binding.poweredByGptTextView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so a relayout cannot start the animator again.
                    view.removeOnLayoutChangeListener(this)
                    poweredByGptAnimator?.start()
                }
            })
        }

        // Same gradient as the left subtitle, except that the span gets 2 instead of 1 as its
        // second argument.
        binding.usersCountLabel.apply {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val label = binding.usersCountLabel.text.toString()
                val spannable = SpannableString(label)
                val gradient = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    0f,
                    intArrayOf(Color.parseColor("#22e1be"), Color.parseColor("#0fbf89")),
                    null,
                    Shader.TileMode.CLAMP
                )
                // Spans the whole count text, which is replaced by the styled copy on the next
                // line.
                spannable.setSpan(GradientTextStyle(gradient, 2), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.usersCountLabel.text = spannable
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first, so the gradient is built once for the first measured
                        // width.
                        view.removeOnLayoutChangeListener(this)
                        val label = binding.usersCountLabel.text.toString()
                        val spannable = SpannableString(label)
                        val gradient = LinearGradient(
                            0f,
                            0f,
                            view.width.toFloat(),
                            0f,
                            intArrayOf(Color.parseColor("#22e1be"), Color.parseColor("#0fbf89")),
                            null,
                            Shader.TileMode.CLAMP
                        )
                        spannable.setSpan(GradientTextStyle(gradient, 2), 0, label.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        binding.usersCountLabel.text = spannable
                    }
                })
            }
        }
    }

    /**
     * Kept so onDestroyView can end the repeating shimmer.
     */
    private var poweredByGptAnimator: ValueAnimator? = null
    /**
     * Public so code outside this class can assign them; onDestroyView cancels whichever are set.
     */
    var usersCountLabelAnimator: ViewPropertyAnimator? = null
    var happyUsersAnimator: ViewPropertyAnimator? = null
    var leftOliveAnimator: ViewPropertyAnimator? = null
    var rightOliveAnimator: ViewPropertyAnimator? = null
    var star1Animator: ViewPropertyAnimator? = null
    var star2Animator: ViewPropertyAnimator? = null
    var star3Animator: ViewPropertyAnimator? = null
    var star4Animator: ViewPropertyAnimator? = null
    var star5Animator: ViewPropertyAnimator? = null

    override fun onDestroyView() {
        // end() jumps the shimmer to its final value instead of leaving it mid-run.
        poweredByGptAnimator?.end()
        // Cancels the running animation, then clears the listener. A view's ViewPropertyAnimator
        // is reused by later animate() calls on that view, so a listener left on it would fire on
        // those later animations.
        usersCountLabelAnimator?.apply {
            cancel()
            setListener(null)
        }
        happyUsersAnimator?.apply {
            cancel()
            setListener(null)
        }
        leftOliveAnimator?.apply {
            cancel()
            setListener(null)
        }
        rightOliveAnimator?.apply {
            cancel()
            setListener(null)
        }
        star1Animator?.apply {
            cancel()
            setListener(null)
        }
        star2Animator?.apply {
            cancel()
            setListener(null)
        }
        star3Animator?.apply {
            cancel()
            setListener(null)
        }
        star4Animator?.apply {
            cancel()
            setListener(null)
        }
        star5Animator?.apply {
            cancel()
            setListener(null)
        }

        // Called only after every animator has been stopped.
        super.onDestroyView()
    }

}
