/*
 * Reports activation when the chat text field is first touched, without consuming the touch.
 */
package chatinput

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.cyridex.lib_design.view.ChatInput

/** Kind 0: the text field; touching it activates the input. The field handles the touch itself. */
class InputTouchListener(private val input: ChatInput, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 0 && event.actionMasked == MotionEvent.ACTION_DOWN) {
            input.onActivatedListener?.invoke(true)
        }
        // Returning false leaves the field free to take focus, place the cursor and open the
        // keyboard.
        return false
    }
}
