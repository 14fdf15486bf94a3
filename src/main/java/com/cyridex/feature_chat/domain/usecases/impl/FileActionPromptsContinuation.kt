/*
 * Saved state for a suspended GetFileActionPromptsUseCaseImpl.invoke call, holding its locals
 * between suspensions: a collection, a string array, the current string and two counters. On
 * resume it stores the outcome, sets the label's high bit as a resume marker, and re-enters invoke
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FileActionPromptsContinuation(
    private val outer: GetFileActionPromptsUseCaseImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var owner: GetFileActionPromptsUseCaseImpl? = null
    var collected: Collection<*>? = null
    var prompts: Array<String>? = null
    var currentPrompt: String? = null
    var index: Int = 0
    var size: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return outer.invoke(this)
    }
}
