package app.ui.dialog

import android.graphics.drawable.Drawable

data class AlertDialogParams(
    val title: String?,
    val message: String?,
    val icon: Drawable?,
    val actionTint: Int?,
    val positiveButton: Pair<*, *>?,
    val negativeButton: Pair<*, *>?,
) {
    /**
     * Prints the class as Params; the icon appears through the drawable's own toString.
     */
    override fun toString(): String =
        "Params(title=$title, message=$message, icon=$icon, actionTint=$actionTint, " +
            "positiveButton=$positiveButton, negativeButton=$negativeButton)"
}
