/*
 * An interceptor that leaves request and response alone, proceeding with the request as received.
 */
package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Passes each request on unchanged. */
class ChainPassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
