/*
 * Runs the rest of the chain and rethrows a few I/O failures as the app's network exceptions; any
 * response, HTTP error codes included, comes back untouched.
 */
package app.network.interceptors

import com.cyridex.lib_network.network.exception.NoInternetConnectionException
import com.cyridex.lib_network.network.exception.TimeoutException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.UnknownHostException
import listener.ConfigManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the connection failures of a request into the network exceptions the app maps to its
 * error messages: no route to the server is no internet connection, a timeout is a timeout.
 */
class NetworkInterceptor(
    private val configManager: ConfigManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            // A failed host lookup, a refused connection and no route all become
            // NoInternetConnectionException; other IOExceptions propagate as they are.
            chain.proceed(chain.request())
        } catch (e: UnknownHostException) {
            throw NoInternetConnectionException()
        } catch (e: ConnectException) {
            throw NoInternetConnectionException()
        } catch (e: NoRouteToHostException) {
            throw NoInternetConnectionException()
        } catch (e: InterruptedIOException) {
            // SocketTimeoutException extends InterruptedIOException, so socket and call timeouts
            // both end here.
            throw TimeoutException()
        }
}
