/*
 * Keeps the state of a suspended ChatViewModel.addBotMessage call. invokeSuspend saves the outcome
 * and re-enters addBotMessage with null arguments and this object as its continuation, returning
 * whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.presentation.chat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.cyridex.feature_chat.presentation.chat.ChatViewModel",
    f = "ChatViewModel.kt",
    l = [860],
    m = "addBotMessage",
)
internal class ChatViewModelAddBotMessageContinuation(
    val viewModel: ChatViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var messages: ArrayList<*>? = null

    var result: Any? = null

    var resumeState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the other bits, so a resumeState
        // of 1 becomes 0x80000001.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return viewModel.addBotMessage(
            chatId = null,
            clientMessages = null,
            isRegenerating = false,
            continuation = this,
        )
    }
}
