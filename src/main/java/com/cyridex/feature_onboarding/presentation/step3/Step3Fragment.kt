/*
 * Sets up the third onboarding screen once its view is ready: two labels get leading icons, and
 * two string resources are rebuilt with spans on their annotated parts. The prompt's id="answer"
 * range gets a text appearance taken from a style, while the description's id="ai" range gets a
 * gradient span. Unlike the second step, this screen has no resume animation.
 */
package com.cyridex.feature_onboarding.presentation.step3

import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyridex.feature_onboarding.databinding.FragmentStep3Binding
import com.cyridex.lib_base.presentation.BaseFragment
import util.dp
import openai.chat.gpt.assistantx.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import span.GradientTextSpan
import app.base.collectors.ViewAction
import app.base.collectors.ViewState
import step3.Step3ViewModelImpl

internal class Step3Fragment : BaseFragment<ViewState, ViewAction>(R.layout.fragment_step_3) {

    val binding by viewBinding(FragmentStep3Binding::bind)

    override val viewModel by viewModel<Step3ViewModelImpl>()

    override fun onViewInit() {
        val snapLabel = binding.snapLabel
        ContextCompat.getDrawable(requireContext(), R.drawable.camera)?.let { drawable ->
            drawable.setBounds(0, 0, 20.dp, 18.dp)
            snapLabel.setCompoundDrawables(drawable, null, null, null)
        }

        val getAnswersLabel = binding.getAnswersLabel
        ContextCompat.getDrawable(requireContext(), R.drawable.book)?.let { drawable ->
            drawable.setBounds(0, 0, 20.dp, 18.dp)
            getAnswersLabel.setCompoundDrawables(drawable, null, null, null)
        }

        // Answer style for the part of the prompt annotated with id="answer"
        val getAnswersPrompt = binding.getAnswersPrompt
        // The resource needs markup, because otherwise getText yields a plain String and the cast
        // throws.
        val promptText = getText(R.string.get_answers_sample_prompt) as SpannedString
        val promptAnnotations = promptText.getSpans(0, promptText.length, Annotation::class.java)
        // Offsets come from promptText and are applied to this copy, which has the same content,
        // so they line up.
        val promptBuilder = SpannableStringBuilder(promptText)
        for (annotation in promptAnnotations) {
            val start = promptText.getSpanStart(annotation)
            val end = promptText.getSpanEnd(annotation)
            if (annotation.key == "id" && annotation.value == "answer") {
                promptBuilder.setSpan(
                    TextAppearanceSpan(requireContext(), R.style.OnboardingAnswerTextStyle),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        getAnswersPrompt.text = promptBuilder

        // Gradient over the part of the text annotated with id="ai"
        val description = binding.description
        val descriptionText = getText(R.string.use_ai_powered_camera) as SpannedString
        val descriptionAnnotations = descriptionText.getSpans(0, descriptionText.length, Annotation::class.java)
        val descriptionBuilder = SpannableStringBuilder(descriptionText)
        for (annotation in descriptionAnnotations) {
            val start = descriptionText.getSpanStart(annotation)
            val end = descriptionText.getSpanEnd(annotation)
            // Uses the same id="ai" match as the second step, and other annotations pass through
            // untouched.
            if (annotation.key == "id" && annotation.value == "ai") {
                descriptionBuilder.setSpan(
                    GradientTextSpan(descriptionText, start, end, 1),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Assigning the builder puts both the original annotations and the new spans into the
        // TextView.
        description.text = descriptionBuilder
    }
}
