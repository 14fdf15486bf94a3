/*
 * Passes a click on a dialog button to an optional dialog listener with the matching button
 * constant, then closes the dialog.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.cyridex.lib_alert_dialog.ChatAlertDialog

internal class DialogButtonClickListener(
    private val listener: DialogInterface.OnClickListener?,
    private val dialog: ChatAlertDialog,
    private val buttonType: Int,
) : View.OnClickListener {
    // Type 0 is the positive button, any other type the negative one.
    override fun onClick(view: View) {
        // The listener always runs before the dialog closes, and a null listener still closes it.
        when (buttonType) {
            0 -> {
                listener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                dialog.dismiss()
            }
            else -> {
                listener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                // The negative branch closes with cancel, where the positive branch uses dismiss.
                dialog.cancel()
            }
        }
    }
}
