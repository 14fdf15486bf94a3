/*
 * Shows an onboarding step that fills a RecyclerView with five fixed feedback entries built from
 * string resources, enlarges the emoji-annotated parts of a styled description, and posts a
 * StepRunnable to a main-thread handler 10 ms after setup. onViewInit must run before
 * onDestroyView, because onDestroyView reads the lateinit runnable to remove it from the handler,
 * then detaches the adapter before the base class tears the view down.
 */
package com.cyridex.feature_onboarding.presentation.step4

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentStep4Binding
import com.cyridex.lib_base.presentation.BaseFragment
import feedback.Feedback
import feedback.FeedbackAdapter
import feedback.FeedbackState
import app.base.collectors.ViewAction
import feedback.FeedbackViewModel
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import runnables.StepRunnable

class Step4Fragment : BaseFragment<FeedbackState, ViewAction>(R.layout.fragment_step_4) {

    override val viewModel: FeedbackViewModel by viewModel()

    /**
     * Bound to the main looper so the posted runnable runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private lateinit var runnable: StepRunnable

    private val binding: FragmentStep4Binding by viewBinding(FragmentStep4Binding::bind)

    override fun onViewInit() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = FeedbackAdapter(listOf(
                    Feedback(getString(R.string.feedback_title_1), getString(R.string.feedback_content_1)),
                    Feedback(getString(R.string.feedback_title_2), getString(R.string.feedback_content_2)),
                    Feedback(getString(R.string.feedback_title_3), getString(R.string.feedback_content_3)),
                    Feedback(getString(R.string.feedback_title_4), getString(R.string.feedback_content_4)),
                    Feedback(getString(R.string.feedback_title_5), getString(R.string.feedback_content_5)),
            ))
            adapter?.notifyDataSetChanged()
        }

        binding.description.run {
            // The cast holds only while the resource contains markup; a plain string comes back as
            // a String and the cast throws ClassCastException.
            val spanned = getText(R.string.join_million_of_happy_users) as SpannedString
            val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
            // Spans are read from the untouched original while new ones go on this copy, so the
            // positions stay those of the original text.
            val modifiedText = SpannableStringBuilder(spanned)

            // Enlarges the parts of the text marked with the "emoji" annotation
            annotations.forEach { annotation ->
                val start = spanned.getSpanStart(annotation)
                val end = spanned.getSpanEnd(annotation)

                // Annotations with any other key or value are left unchanged.
                if (annotation.key == "id" && annotation.value == "emoji") {
                    val textSizeDp = 20F
                    // 20 doubled gives 40 sp, converted with the system display metrics; at a
                    // scaled density of 2.0 that is 80 px, and toInt drops any fraction.
                    val textSizePx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            textSizeDp * 2,
                            Resources.getSystem().displayMetrics
                    )
                    modifiedText.setSpan(AbsoluteSizeSpan(textSizePx.toInt()),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            text = modifiedText
        }

        runnable = StepRunnable(this, 10, 1)
        handler.postDelayed(runnable, 10)
    }

    override fun onDestroyView() {
        // Drops a pending run so it cannot fire against a destroyed view.
        handler.removeCallbacks(runnable)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
