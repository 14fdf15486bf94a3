/*
 * Keeps the chat input's icons in step with its text. After each change it restores the send icon,
 * unless voice input or an answer in progress owns that icon. It then picks the end icon: a close
 * icon when there is text, otherwise one of two scan icons.
 */
package textwatchers

import android.text.Editable
import android.text.TextWatcher
import com.cyridex.lib_design.view.ChatInput
import openai.chat.gpt.assistantx.R

/** Kind 3: the chat input's text; the send and end icons follow whether there is text. */
class InputTextWatcher(private val input: ChatInput, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A watcher built with any other kind changes neither icon.
        if (kind != 3) return
        // Words spoken into the input leave the voice input on until the button is let go, and
        // while an answer comes the progress animation owns the send icon.
        if (!input.voiceActive && !input.inProgress) input.resetSendIcon()
        input.binding.textInputLayout.setEndIconDrawable(
            when {
                // Null and empty text both count as no text, so clearing the field brings a scan
                // icon back; useCustomStrokeWidth picks between the two scan drawables.
                !s.isNullOrEmpty() -> R.drawable.ic_close_circle
                input.useCustomStrokeWidth -> R.drawable.ic_scan
                else -> R.drawable.ic_scan_tertiary
            },
        )
    }
}
