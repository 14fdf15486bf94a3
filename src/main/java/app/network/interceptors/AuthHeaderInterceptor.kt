/*
 * Copies each outgoing request with three headers set, then passes the copy on and returns its
 * response unchanged.
 */
package app.network.interceptors

import app.util2.AppVersionProvider
import com.cyridex.lib_storage.storage.StorageKey
import okhttp3.Interceptor
import okhttp3.Response
import storage.KeyValueStorage
import time.CurrentTimeProvider
import time.DateFormatProvider

/**
 * Tells the server who is asking: the app's version (an outdated client is refused with 412),
 * the time of the request and the user's session.
 */
class AuthHeaderInterceptor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val appVersionProvider: AppVersionProvider,
    private val keyValueStorage: KeyValueStorage,
    private val dateFormatProvider: DateFormatProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value of the same name already on the request. A null version name
        // is sent as an empty App-Version, and Date is the current time formatted by
        // formatHttpDate.
        val request = chain.request().newBuilder()
            .header("App-Version", appVersionProvider.getVersionName().orEmpty())
            .header("Date", dateFormatProvider.formatHttpDate(currentTimeProvider.currentTimeMillis()))
            .header("Session", keyValueStorage.getLong(StorageKey.SESSION).toString())
            .build()
        return chain.proceed(request)
    }
}
