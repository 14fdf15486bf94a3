/*
 * Shows a free-messages label built from an annotated string resource. setCount copies the
 * resource, turns the span annotated with key "id" and value "unlimited" into a link that calls
 * onPremiumClicked, and puts the count where "%s" stands.
 */
package com.cyridex.feature_free_messages.presentation.view

import android.content.Context
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyridex.feature_free_messages.databinding.ViewFreeMessages2Binding
import openai.chat.gpt.assistantx.R

class FreeMessages2View(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    private val binding = ViewFreeMessages2Binding.inflate(LayoutInflater.from(context), this)

    fun setCount(count: Int) {
        // The resource must carry annotation markup so getText returns a SpannedString for the
        // cast.
        val spannedString = context.getText(R.string.free_messages_count) as SpannedString
        val text = SpannableStringBuilder(spannedString)
        val annotations =
            spannedString.getSpans(
                0,
                spannedString.length,
                Annotation::class.java,
            )
        // Spans are read from the original string and set at the same offsets on the copy, so they
        // line up before the placeholder is replaced.
        annotations.forEach { span ->
            val start = spannedString.getSpanStart(span)
            val end = spannedString.getSpanEnd(span)
            if (span.key == "id") {
                when (span.value) {
                    "unlimited" -> {
                        text.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    onPremiumClicked?.invoke()
                                }
                            },
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
        }

        // Only the first "%s" is replaced; the resource must contain one, since a missing
        // placeholder gives index -1.
        val index = text.indexOf("%s")
        val result = text.replace(index, index + 2, count.toString())
        binding.labelTextView.text = result
        // Without a movement method the ClickableSpan would not receive taps.
        binding.labelTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * When this is null, tapping the link does nothing.
     */
    var onPremiumClicked: (() -> Unit)? = null
}
