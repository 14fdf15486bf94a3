// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk is served, but its init fails under Robolectric,
// which has no class for its optional licence-verification part; the attribution service is not rebuilt): it
// keeps the events that the app logs, in memory, and answers no conversion data.
package com.appsflyer

import android.content.Context
import java.util.UUID

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(data: MutableMap<String, Any>)

    fun onConversionDataFail(error: String?)

    fun onAppOpenAttribution(attributionData: MutableMap<String, String>?)

    fun onAttributionFailure(error: String?)
}

class AppsFlyerLib private constructor() {
    val events = mutableListOf<Pair<String, Map<String, Any>?>>()
    var conversionListener: AppsFlyerConversionListener? = null
        private set
    private var uid: String? = null

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        conversionListener = listener
        return this
    }

    fun enableTCFDataCollection(enabled: Boolean) {}

    fun setDebugLog(enabled: Boolean) {}

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>?) {
        synchronized(events) { events += eventName to eventValues }
    }

    /**
     * The id lives only in this process's memory, so every start gets a new one. AppsFlyer keeps
     * its id for the whole installation.
     */
    fun getAppsFlyerUID(context: Context): String =
        synchronized(this) { uid ?: UUID.randomUUID().toString().also { uid = it } }

    companion object {
        private val shared by lazy { AppsFlyerLib() }

        @JvmStatic
        fun getInstance(): AppsFlyerLib = shared
    }
}
