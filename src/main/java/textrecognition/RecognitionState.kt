/*
 * Screen state for text recognition, holding the progress flag, the error flag and the selected
 * rectangle.
 */
package textrecognition

import android.graphics.Rect
import app.base.collectors.ViewState
import openai.chat.gpt.assistantx.R

data class RecognitionState(
    val inProgress: Boolean,
    val hasError: Boolean,
    val selectedArea: Rect,
) : ViewState {

    /**
     * An error switches the button to the try-again label.
     */
    val buttonTextRes = if (hasError) {
        R.string.text_recognition_try_again
    } else {
        R.string.text_recognition_recognize
    }
}
