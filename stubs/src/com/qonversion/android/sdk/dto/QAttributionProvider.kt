// Stand-in for Qonversion's SDK (see com.qonversion.android.sdk.Qonversion).
package com.qonversion.android.sdk.dto

enum class QAttributionProvider {
    /**
     * This stub has only AppsFlyer; the SDK's enum names more providers.
     */
    AppsFlyer,
}
