/*
 * Gives the ConsentManager what it works with: the UMP consent information, the current activity
 * and the DMA analytics adapter. It also handles the privacy options form being closed.
 */
package app.dmaconsent

import android.app.Activity
import app.util2.ContextProvider
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import dmaanalytics.AnalyticsAdapter
import dmaconsent.ConsentManager
import timber.log.Timber
import util.ActivityHolder

class DmaConsentManager(
    override val dmaAnalytics: AnalyticsAdapter,
    private val contextProvider: ContextProvider,
    private val activityHolder: ActivityHolder,
) : ConsentManager {
    /**
     * Fetched from the SDK with the app context on every read, not cached here.
     */
    override val consentInformation: ConsentInformation
        get() = UserMessagingPlatform.getConsentInformation(contextProvider.context)

    /**
     * Null when the holder has no activity, so callers must handle a missing one.
     */
    override val activity: Activity?
        get() = activityHolder.reference?.get()

    /**
     * A form that could not be shown is logged; a closed form leaves its choices in the SDK.
     */
    override fun onPrivacyOptionsFormDismissed(formError: FormError?) {
        // A null error means the form closed normally, and nothing is logged.
        if (formError != null) {
            Timber.e("Privacy options form: %s", formError.message)
        }
    }
}
