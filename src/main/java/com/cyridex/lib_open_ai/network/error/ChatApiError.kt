/*
 * Defines a closed hierarchy of chat API failures, so callers can match exhaustively with when.
 * Limit-related cases are nested under ApiLimitReachedError, so one branch can handle the whole
 * group or each subtype separately.
 */
package com.cyridex.lib_open_ai.network.error

sealed class ChatApiError(message: String?) : Throwable(message) {
    class NoInternetConnectionError(message: String? = null) : ChatApiError(message)
    class TimeoutError(message: String? = null) : ChatApiError(message)
    class ClientOutdatedError(message: String? = null) : ChatApiError(message)
    class ImageGenerationError(message: String? = null) : ChatApiError(message)
    class OtherError(message: String? = null) : ChatApiError(message)
    /**
     * Carries an integer index instead of text, and its message is always null.
     */
    class InvalidUserMessageError(val index: Int) : ChatApiError(null)

    sealed class ApiLimitReachedError(message: String?) : ChatApiError(message) {
        class RequestLimitReachedError(message: String? = null) : ApiLimitReachedError(message)
        class EngineOverloadedError(message: String? = null) : ApiLimitReachedError(message)
        class QuotaReachedError(message: String? = null) : ApiLimitReachedError(message)
        class UnrecognizedApiLimitReachedError(message: String? = null) : ApiLimitReachedError(message)
    }
}
