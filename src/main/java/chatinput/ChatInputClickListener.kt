/*
 * Routes clicks to a ChatInput callback chosen by kind; kinds other than 1 do nothing.
 */
package chatinput

import android.view.View
import com.cyridex.lib_design.view.ChatInput

/** Kind 1: the image settings button. */
class ChatInputClickListener(private val input: ChatInput, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> input.onImageSettingsClicked?.invoke()
        }
    }
}
