/*
 * Creates OkHttp clients from a caller's set of interceptors.
 */
package factories

import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface HttpClientFactory {
    fun create(interceptors: Set<Interceptor>): OkHttpClient
}
