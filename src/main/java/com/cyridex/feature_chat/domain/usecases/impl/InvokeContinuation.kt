/*
 * Saved state for a suspended GetCompletionFlowUseCaseImpl.invoke call, keeping the user request,
 * a shared Boolean holder, an index and several untyped slots between suspensions. On resume it
 * stores the outcome, sets the label's high bit as a resume marker, and re-enters invoke with this
 * object. All five other arguments are passed as null, and the state the call needs is kept in
 * these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class InvokeContinuation(
    private val outer: GetCompletionFlowUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var owner: GetCompletionFlowUseCaseImpl? = null
    var request: Message.UserRequest? = null
    var pending: Any? = null
    var flag: Boolean = false
    var streamed: Ref.BooleanRef? = null
    var index: Int = 0
    var serializedValue: Serializable? = null
    var result: Any? = null
    var tempValue: Any? = null
    var tempValue2: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return outer.invoke(null, null, null, null, null, this)
    }
}
