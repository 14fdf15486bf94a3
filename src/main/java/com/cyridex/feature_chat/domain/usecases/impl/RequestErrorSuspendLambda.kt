/*
 * Error handler for a completion flow. Given the failure, it removes the failed user request from
 * chat history storage, logs an analytics event that matches the error type, and rethrows the same
 * throwable. invoke creates a fresh instance holding the cause and runs it at once. State 0 starts
 * the storage removal and state 1 continues after it suspends. The error is always rethrown, so
 * the flow still fails after the cleanup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import analytics3.AnalyticsLogger
import app.chat.history.ChatDraftUseCase
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.network.error.ChatApiError
import functions.SelectFunction
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

// Removes the failed request from the history, reports the error and rethrows it.
internal class RequestErrorSuspendLambda(
    private val outer: GetCompletionFlowUseCaseImpl,
    private val request: Message.UserRequest,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion),
    SelectFunction {
    private var label: Int = 0
    var e: Throwable? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingleton = COROUTINE_SUSPENDED
        val errorListener: GetCompletionFlowUseCaseImpl = outer
        val throwable: Throwable
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                throwable = this.e!!
                // The history interactor is cast through ChatDraftUseCase to
                // ChatHistoryInteractorImpl to reach its storage; any other implementation fails
                // here with ClassCastException.
                val g = errorListener.historyInteractor as ChatDraftUseCase
                // The error is saved before suspending so that state 1 can log and rethrow it.
                this.e = throwable
                this.label = 1
                val c = g as ChatHistoryInteractorImpl
                val o1 = RemoveChatLambda(request)
                val o2 = c.storage.execute(o1, this)
                if (o2 === coroutineSingleton) return coroutineSingleton
            }
            1 -> {
                throwable = this.e!!
                result.throwOnFailure()
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        val analytics: AnalyticsLogger = errorListener.chatAnalyticsAdapter
        // Only these four error types log an event, and any other throwable is rethrown without
        // one. For example, a QuotaReachedError logs api_request_limit_reached with reason
        // tokens_limit.
        when (throwable) {
            is ChatApiError.TimeoutError -> {
                analytics.logEvent("request_timeout")
            }
            is ChatApiError.ApiLimitReachedError -> {
                // An ApiLimitReachedError subtype outside these four throws
                // NoWhenBranchMatchedException in place of the original error.
                val param = when (throwable) {
                    is ChatApiError.ApiLimitReachedError.RequestLimitReachedError -> "requests_limit"
                    is ChatApiError.ApiLimitReachedError.QuotaReachedError -> "tokens_limit"
                    is ChatApiError.ApiLimitReachedError.EngineOverloadedError -> "engine_overload"
                    is ChatApiError.ApiLimitReachedError.UnrecognizedApiLimitReachedError -> "unrecognized_api_limit_reached"
                    else -> throw NoWhenBranchMatchedException()
                }
                analytics.logEvent("api_request_limit_reached", Pair("reason", param))
            }
            is ChatApiError.ClientOutdatedError -> {
                analytics.logEvent("old_client_error")
            }
            is ChatApiError.InvalidUserMessageError -> {
                val t = (throwable as ChatApiError.InvalidUserMessageError).tokens.toString()
                // Locale.ROOT keeps the uppercasing independent of the device locale. With an
                // English default locale and 5000 tokens, the event gets tokens_n 5000 and
                // language_code EN.
                val language = Locale.getDefault().language.uppercase(Locale.ROOT)
                analytics.logEvent("message_too_long", Pair("tokens_n", t), Pair("language_code", language))
            }
        }
        throw throwable
    }

    override fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable,
        continuation: Continuation<Unit>?,
    ): Any? {
        val lambda = RequestErrorSuspendLambda(outer, request, continuation as Continuation<Any?>?)
        lambda.e = cause
        lambda.invokeSuspend(Result.success(Unit))
        // invokeSuspend can only throw or return after suspending, so returning
        // COROUTINE_SUSPENDED matches the only value it can return.
        return COROUTINE_SUSPENDED
    }
}
