/*
 * Interprets send-button gestures for a ChatInput, sending on a tap and starting voice input on a
 * long press.
 */
package chatinput

import android.view.GestureDetector
import android.view.MotionEvent
import com.cyridex.lib_design.view.ChatInput

/**
 * Kind 0: the send button. A tap sends the text when there is any; a long press on the empty input
 * starts voice input, which lasts until the finger is lifted (DetectorTouchListener).
 */
class GestureListener(private val input: ChatInput, private val kind: Int) : GestureDetector.SimpleOnGestureListener() {
    /**
     * A disabled button returns false on down, so the touch listener refuses the gesture and the
     * view gets no further events from it.
     */
    override fun onDown(e: MotionEvent): Boolean = input.buttonEnabled

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val text = input.text
        if (!input.buttonEnabled || input.inProgress || text.isNullOrBlank()) return false
        input.onSendClicked?.invoke(text)
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        // A tap needs non-blank text but a long press needs empty text, so an input of only spaces
        // neither sends nor starts voice.
        if (!input.buttonEnabled || input.inProgress || !input.text.isNullOrEmpty()) return
        input.voiceActive = true
        input.onVoiceInputStarted?.invoke()
    }
}
