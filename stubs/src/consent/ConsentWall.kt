// Stand-in for the consent form web view of Google's User Messaging Platform, which no registry here
// serves: only the members the shared web view client calls. Nothing in this build shows a consent form.
package consent

import com.google.android.gms.internal.consent_sdk.FormError
import java.util.concurrent.atomic.AtomicReference

class ConsentWall(val controller: Controller) {
    var isLoaded = false

    class Controller(val formLoader: FormLoader) {
        val handledUrls = mutableListOf<String>()

        fun handleConsentUrl(url: String) {
            handledUrls += url
        }
    }

    class FormLoader {
        val pendingListener = AtomicReference<LoadListener?>()
    }

    fun interface LoadListener {
        fun onLoadFailure(error: FormError)
    }
}
