/*
 * Flow body that throws ChatApiError.InvalidUserMessageError, carrying the token count, as soon as
 * it is collected, so the flow ends with that error and emits nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.network.error.ChatApiError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class InvalidUserMessageSuspendLambda(
    private val tokens: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<FlowCollector<Any?>, Continuation<Unit>, Any?> {

    /**
     * The collector passed as value is not kept, since the body never emits.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        InvalidUserMessageSuspendLambda(tokens, completion as Continuation<Any?>?)

    override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as InvalidUserMessageSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingleton = COROUTINE_SUSPENDED
        result.throwOnFailure()
        // This line is reached only after throwOnFailure passes, so a failure delivered in result
        // takes precedence over the token error.
        throw ChatApiError.InvalidUserMessageError(tokens)
    }
}
