package app.analytics4

import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import tasks.Callback
import tasks.InstanceIdResult

class FirebaseTokenListener : Callback<InstanceIdResult> {

    override fun onTokenResult(it: InstanceIdResult) {
        // A null result is ignored. Only a present token is stored as the Firebase instance id
        // property.
        it.getResult()?.let { token ->
            Qonversion.sharedInstance.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, token)
        }
    }

}
