/*
 * Holds the optional content of an alert dialog: title, message, icon, action tint, and positive
 * and negative buttons, each a label paired with its click listener.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable

data class AlertDialogParams(
    val title: String? = null,
    val message: String? = null,
    val icon: Drawable? = null,
    val actionTint: Int? = null,
    val positiveButton: Pair<String, DialogInterface.OnClickListener>? = null,
    val negativeButton: Pair<String, DialogInterface.OnClickListener>? = null,
) {
    /**
     * The output is labelled Params rather than with the class name.
     */
    override fun toString(): String =
        "Params(title=$title, message=$message, icon=$icon, actionTint=$actionTint, " +
            "positiveButton=$positiveButton, negativeButton=$negativeButton)"
}
