/*
 * Builds and animates the second onboarding screen. onViewInit gives three labels leading icons,
 * gives three gap-line views the same fading gradient background, and adds a gradient span to the
 * "ai"-annotated part of the description. Each onResume slides the views of three groups in from
 * alternating screen edges with staggered delays, so the animation replays whenever the fragment
 * comes back to the foreground.
 */
package com.cyridex.feature_onboarding.presentation.step2

import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import background.GradientBackground
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentStep2Binding
import com.cyridex.lib_base.presentation.BaseFragment
import util.dp
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import span.GradientTextSpan
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import span.Step2ViewModelImpl

internal class Step2Fragment : BaseFragment<ViewState, ViewAction>(R.layout.fragment_step_2) {

    val binding by viewBinding(FragmentStep2Binding::bind)

    /**
     * Resolved lazily by Koin's viewModel delegate and only declared here to satisfy BaseFragment.
     */
    override val viewModel by viewModel<Step2ViewModelImpl>()

    override fun onViewInit() {
        val educationLabel = binding.educationLabel
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be set
        // first; a null drawable leaves the label without an icon.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.students_head,
        )?.let { drawable ->
            drawable.setBounds(0, 0, 20.dp, 20.dp)
            educationLabel.setCompoundDrawables(drawable, null, null, null)
        }

        val workLabel = binding.workLabel
        ContextCompat.getDrawable(requireContext(), R.drawable.work_case)?.let { drawable ->
            drawable.setBounds(0, 0, 22.dp, 20.dp)
            workLabel.setCompoundDrawables(drawable, null, null, null)
        }

        val forFunLabel = binding.forFunLabel
        ContextCompat.getDrawable(requireContext(), R.drawable.guitar)?.let { drawable ->
            drawable.setBounds(0, 0, 20.dp, 20.dp)
            forFunLabel.setCompoundDrawables(drawable, null, null, null)
        }

        // With stops at 0, 0.25, 0.75 and 1, the line fades in from transparent over its first
        // quarter, stays black across the middle half and fades out over the last quarter;
        // workGapLine and forFunGapLine get identical instances.
        binding.educationGapLine.background =
            GradientBackground(
                width = 12.dp.toFloat(),
                height = 8.dp.toFloat(),
                positions = floatArrayOf(0f, 0.25f, 0.75f, 1f),
                colors = intArrayOf(
                    Color.TRANSPARENT,
                    Color.BLACK,
                    Color.BLACK,
                    Color.TRANSPARENT
                )
            )

        binding.workGapLine.background =
            GradientBackground(
                width = 12.dp.toFloat(),
                height = 8.dp.toFloat(),
                positions = floatArrayOf(0f, 0.25f, 0.75f, 1f),
                colors = intArrayOf(
                    Color.TRANSPARENT,
                    Color.BLACK,
                    Color.BLACK,
                    Color.TRANSPARENT
                )
            )

        binding.forFunGapLine.background =
            GradientBackground(
                width = 12.dp.toFloat(),
                height = 8.dp.toFloat(),
                positions = floatArrayOf(0f, 0.25f, 0.75f, 1f),
                colors = intArrayOf(
                    Color.TRANSPARENT,
                    Color.BLACK,
                    Color.BLACK,
                    Color.TRANSPARENT
                )
            )

        // Gradient over the part of the text annotated with id="ai"
        val description = binding.description
        // The cast requires the resource to carry markup, because getText returns a plain String
        // for an unstyled string and the cast would then throw.
        val text = getText(R.string.ask_ai_about_anything) as SpannedString
        val annotations = text.getSpans(0, text.length, Annotation::class.java)
        // Spans are read from the original and written to this copy, which has the same
        // characters, so start and end offsets carry over unchanged.
        val builder = SpannableStringBuilder(text)
        for (annotation in annotations) {
            val start = text.getSpanStart(annotation)
            val end = text.getSpanEnd(annotation)
            // Only annotations written as id="ai" get the span, and any other annotation stays as
            // it is.
            if (annotation.key == "id" && annotation.value == "ai") {
                builder.setSpan(
                    GradientTextSpan(text, start, end, 0),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        description.text = builder
    }

    override fun onResume() {
        super.onResume()

        // Hiding the group first and setting each view's offset before showing it again keeps the
        // views from flashing at their resting place before the slide starts.
        binding.group1.isGone = true
        binding.group1.referencedIds.forEach {
            // Throws if a referenced id is not found under the root view.
            val view = binding.root.findViewById<View>(it)!!

            // Starts one full screen width to the left, for example at -1080f on a 1080-pixel-wide
            // display, and slides to 0 over 500 ms.
            val startX = -resources.displayMetrics.widthPixels.toFloat()
            val endX = 0f

            view.translationX = startX
            binding.group1.isVisible = true

            val animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX)
            animator.duration = 500
            animator.startDelay = 0
            animator.start()

        }

        binding.group2.referencedIds.forEach {
            val view = binding.root.findViewById<View>(it)!!

            // The positive width makes group2 come in from the right edge, starting 200 ms after
            // group1.
            val startX = resources.displayMetrics.widthPixels.toFloat()
            val endX = 0f

            view.translationX = startX
            binding.group2.isVisible = true

            val animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX)
            animator.duration = 500
            animator.startDelay = 200
            animator.start()

        }

        binding.group3.referencedIds.forEach {
            val view = binding.root.findViewById<View>(it)!!

            // Like group1, this group enters from the left, and it comes last after a 400 ms
            // delay.
            val startX = -resources.displayMetrics.widthPixels.toFloat()
            val endX = 0f

            view.translationX = startX
            binding.group3.isVisible = true

            val animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX)
            animator.duration = 500
            animator.startDelay = 400
            animator.start()

        }

    }
}
