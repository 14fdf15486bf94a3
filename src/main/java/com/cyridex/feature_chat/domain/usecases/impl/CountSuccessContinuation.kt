/*
 * Saved state for a suspended GetCompletionFlowUseCaseImpl.countSuccess call. On resume it stores
 * the outcome in value, sets the label's high bit as a resume marker, and re-enters countSuccess
 * with this object and a null model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CountSuccessContinuation(
    private val outer: GetCompletionFlowUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var owner: GetCompletionFlowUseCaseImpl? = null
    var value: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        this.label = this.label or Integer.MIN_VALUE
        return outer.countSuccess(null, this)
    }
}
