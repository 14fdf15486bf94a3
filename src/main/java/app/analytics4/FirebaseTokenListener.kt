/*
 * When the Firebase app instance id task succeeds with a non-null result, passes the id to
 * Qonversion as the FirebaseAppInstanceId user property; failed tasks and null results are
 * ignored.
 */
package app.analytics4

import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FirebaseTokenListener : OnCompleteListener<String> {

    override fun onComplete(it: Task<String>) {
        it.takeIf { it.isSuccessful }?.result?.let { token ->
            Qonversion.sharedInstance.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, token)
        }
    }

}
