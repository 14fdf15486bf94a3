/*
 * Receives AppsFlyer conversion callbacks for an AppsFlyerTracker. A successful conversion sets
 * Qonversion's AppsFlyer user id property from the tracker's AppsFlyerLib and application, then
 * forwards the raw conversion data to Qonversion as AppsFlyer attribution. Failures are only
 * logged, and app-open attribution is logged one pair at a time.
 */
package app.analytics4

import com.appsflyer.AppsFlyerConversionListener
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import logging.Logger

class AppsFlyerListener(
    private val tracker: AppsFlyerTracker,
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(data: MutableMap<String, Any>) {
        Qonversion.sharedInstance.setUserProperty(
            key = QUserPropertyKey.AppsFlyerUserId,
            value = tracker.appsFlyer.getAppsFlyerUID(tracker.application).toString()
        )
        Qonversion.sharedInstance.attribution(data, QAttributionProvider.AppsFlyer)
    }

    override fun onConversionDataFail(error: String?) {
        Logger.d()
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        // map is used only for the logging side effect; a null map logs nothing.
        attributionData?.map {
            Logger.i("${it.key} = ${it.value}")
        }
    }

    override fun onAttributionFailure(error: String?) {
        Logger.d()
    }

}
