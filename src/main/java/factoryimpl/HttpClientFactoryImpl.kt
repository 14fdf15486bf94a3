/*
 * Gives each call a new OkHttp client with fixed timeouts: 30 seconds to connect and to write, 60
 * seconds for a read.
 */
package factoryimpl

import factories.HttpClientFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Clients for the assistant's API: answers are streamed, so reads may take as long as the server
 * thinks between two parts.
 */
object HttpClientFactoryImpl : HttpClientFactory {
    /**
     * Interceptors are added as application interceptors in the set's iteration order, which is
     * the order they run in; an empty set gives a client with none.
     */
    override fun create(interceptors: Set<Interceptor>): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .apply { interceptors.forEach { addInterceptor(it) } }
            .build()
}
