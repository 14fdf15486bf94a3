/*
 * Sealed HTTP failure carrying the status code, split into server and client errors.
 */
package com.cyridex.lib_network.network.exception

sealed class HttpException(
    override val message: String,
    val code: Int,
) : Throwable() {
    class ServerError(message: String, code: Int) : HttpException(message, code)
    class ClientError(message: String, code: Int) : HttpException(message, code)
}
