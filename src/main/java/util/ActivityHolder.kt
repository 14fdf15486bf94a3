/*
 * Holds the activity weakly, so the holder does not keep a finished activity alive; both the
 * reference and its target may be null.
 */
package util

import android.app.Activity
import java.lang.ref.WeakReference

/** A weak reference to the running activity, set by MainActivity while it lives. */
class ActivityHolder {
    var reference: WeakReference<Activity>? = null
}
