// Stand-in for Qonversion's SDK, which no registry here serves (the subscription service is not rebuilt):
// it keeps the user properties and attribution that the app hands it, in memory.
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

class Qonversion private constructor() {
    /**
     * In this stub, properties and attributions only stay in these collections; the SDK sends them
     * on to Qonversion's servers.
     */
    val userProperties = HashMap<QUserPropertyKey, String>()
    val attributions = mutableListOf<Pair<QAttributionProvider, Map<String, Any>>>()

    fun setUserProperty(key: QUserPropertyKey, value: String) {
        synchronized(userProperties) { userProperties[key] = value }
    }

    fun attribution(data: Map<String, Any>, provider: QAttributionProvider) {
        synchronized(attributions) { attributions += provider to data }
    }

    /** Purchases are never synced here: the stand-in has no server, so every user stays unpaid. */
    var syncCount = 0
        private set

    fun syncPurchases() {
        syncCount++
    }

    companion object {
        @JvmStatic
        val sharedInstance: Qonversion by lazy { Qonversion() }
    }
}
