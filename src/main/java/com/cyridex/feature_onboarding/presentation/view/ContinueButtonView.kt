/*
 * A compound button that inflates its label and arrow into itself, sets a ripple background, and
 * starts an endless arrow animation as soon as it is constructed.
 */
package com.cyridex.feature_onboarding.presentation.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyridex.feature_onboarding.databinding.ViewContinueButtonBinding
import openai.chat.gpt.assistantx.R
import util.dp

internal class ContinueButtonView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewContinueButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts from the label text inflated from the layout, and each assignment is pushed to the
     * label.
     */
    var text: CharSequence = binding.label.text
        set(value) {
            field = value

            binding.label.text = value
        }

    init {
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.continue_button_ripple)

        // REVERSE with INFINITE slides the arrow from 0 to 8.dp over one second, then back, and
        // repeats.
        ObjectAnimator.ofFloat(binding.arrow, "translationX", 0.0f, 8.dp.toFloat()).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }.start()
    }
}
