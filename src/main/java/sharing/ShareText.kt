/*
 * Builds an ACTION_SEND plain-text intent and wraps it in a chooser with no title.
 */
package sharing

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with the text.
 */
fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    // A non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which is not set here.
    context.startActivity(Intent.createChooser(intent, null))
}
