/*
 * Keeps the state of a suspended ChatViewModel.loadTextFile call, which the metadata lists with
 * two suspension points. invokeSuspend saves the outcome and re-enters loadTextFile with a null
 * uri and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.presentation.chat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.cyridex.feature_chat.presentation.chat.ChatViewModel",
    f = "ChatViewModel.kt",
    l = [598, 601],
    m = "loadTextFile",
)
internal class ChatViewModelLoadTextFileContinuation(
    val viewModel2: ChatViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var viewModel: ChatViewModel? = null

    var result: Any? = null

    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the other bits, so a resumeState of 1 becomes 0x80000001.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return viewModel2.loadTextFile(
            uri = null,
            continuation = this,
        )
    }
}
