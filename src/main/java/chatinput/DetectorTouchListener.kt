/*
 * Feeds every send-button touch to a GestureDetector. On finger up or cancel during voice input,
 * it ends voice input and restores the send icon.
 */
package chatinput

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.cyridex.lib_design.view.ChatInput

/** Hands the send button's touches to the gesture detector; lifting the finger ends voice input. */
class DetectorTouchListener(private val detector: GestureDetector, private val input: ChatInput) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val handled = detector.onTouchEvent(event)
        val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        if (released && input.voiceActive) {
            input.onVoiceInputStopped?.invoke()
            input.resetSendIcon()
        }
        // Returning true on release consumes the up event even when the detector ignored it.
        return handled || released
    }
}
