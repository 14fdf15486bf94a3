/*
 * Opens links from any context.
 */
package linkutils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link with the app that handles it. */
fun Context.openUri(uri: Uri) {
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it. startActivity throws
    // ActivityNotFoundException when no app handles the link.
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
