/*
 * Wraps a Retrofit call so that the caller always sees a successful response whose body is either
 * the adapted value or the wrapped error. Subclasses choose both shapes and must rebuild
 * themselves in clone. Both enqueue and execute feed the same two hooks, and toHttpException first
 * turns a failed response into a typed exception.
 */
package retrofitcall

import com.cyridex.lib_network.network.exception.HttpException
import com.google.gson.JsonParser
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A call that always completes with a successful response: a result is passed through
 * [adaptSuccess], and an HTTP error or a failure is passed through [wrapError], so that the caller
 * gets the failure in the value it awaits.
 */
abstract class DelegatingCall(
    private val delegate: Call<Any?>,
) : Call<Any?> {

    abstract fun adaptSuccess(value: Any?): Any

    abstract fun wrapError(throwable: Throwable): Any

    abstract override fun clone(): Call<Any?>

    override fun enqueue(callback: Callback<Any?>) {
        delegate.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                val value = if (response.isSuccessful) {
                    adaptSuccess(response.body())
                } else {
                    wrapError(response.toHttpException())
                }
                // A success response carrying the wrapped value means Retrofit's suspend handling
                // returns it as the body rather than throwing.
                callback.onResponse(this@DelegatingCall, Response.success(value))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // Network and conversion failures also go through wrapError, so the outer
                // callback's onFailure is never called.
                callback.onResponse(this@DelegatingCall, Response.success(wrapError(t)))
            }
        })
    }

    override fun execute(): Response<Any?> {
        val value = try {
            val response = delegate.execute()
            if (response.isSuccessful) adaptSuccess(response.body()) else wrapError(response.toHttpException())
        } catch (t: Throwable) {
            wrapError(t)
        }
        return Response.success(value)
    }

    /**
     * State queries and cancel go straight to the delegate, so cancelling the wrapper cancels the
     * real request.
     */
    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}

/**
 * 4xx answers become client errors and the rest server errors; the message is the error text the
 * server sent (`{"error": {"message": ...}}`), else its body, else the status line.
 */
private fun Response<*>.toHttpException(): HttpException {
    // An OkHttp body can be read only once; it is consumed here.
    val body = errorBody()?.string().orEmpty()
    // Any parse failure (a body that is not JSON, no error object, a message that is not a string)
    // falls back, e.g. an empty 503 body gives the status line's reason.
    val message = runCatching {
        JsonParser.parseString(body).asJsonObject.getAsJsonObject("error").get("message").asString
    }.getOrNull() ?: body.ifBlank { message() }
    // E.g. 404 becomes ClientError, while 500, or any other non-2xx code outside 4xx, becomes
    // ServerError.
    return if (code() in 400..499) {
        HttpException.ClientError(message, code())
    } else {
        HttpException.ServerError(message, code())
    }
}
