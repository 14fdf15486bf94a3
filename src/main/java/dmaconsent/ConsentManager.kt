/*
 * Lists what the consent flow needs from its manager: the SDK's consent state, the analytics
 * adapter it reports to, the host activity, and a callback for when the privacy options form
 * closes.
 */
package dmaconsent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import dmaanalytics.AnalyticsAdapter

/**
 * The user's ad consent under the EU Digital Markets Act, kept by Google's consent SDK.
 */
interface ConsentManager {
    val consentInformation: ConsentInformation

    val dmaAnalytics: AnalyticsAdapter

    /** The activity that hosts the consent forms; null while none is shown. */
    val activity: Activity?

    fun onPrivacyOptionsFormDismissed(formError: FormError?)
}
