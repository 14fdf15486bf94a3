/*
 * Saved state for a suspended GetCompletionFlowUseCaseImpl.appendBotMessage call; once the awaited
 * work completes, resuming this object re-enters appendBotMessage with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AppendBotMessageContinuation(
    private val outer: GetCompletionFlowUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var owner: GetCompletionFlowUseCaseImpl? = null
    var answer: Message.BotAnswer? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The high bit marks the call as a resume, and the answer argument is null because the
        // saved answer is held in the fields.
        this.label = this.label or Integer.MIN_VALUE
        return outer.appendBotMessage(null, this)
    }
}
