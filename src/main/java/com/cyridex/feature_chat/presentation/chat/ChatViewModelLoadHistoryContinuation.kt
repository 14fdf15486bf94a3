/*
 * Keeps the state of a suspended ChatViewModel.loadHistory call, which the metadata lists with
 * three suspension points. The fields hold values such as the chat id, last message, history,
 * items, an iterator and counters across suspensions. invokeSuspend re-enters loadHistory with
 * null arguments and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_open_ai.client.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.cyridex.feature_chat.presentation.chat.ChatViewModel",
    f = "ChatViewModel.kt",
    l = [558, 561, 577],
    m = "loadHistory",
)
internal class ChatViewModelLoadHistoryContinuation(
    val viewModel2: ChatViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var fromCache: Boolean = false

    var result: Any? = null

    var resumeState: Int = 0

    var viewModel: ChatViewModel? = null

    var chatId: String? = null

    var lastMessage: Message? = null

    var history: Any? = null

    var items: Any? = null

    var iterator: Iterator<*>? = null

    var index: Int = 0

    var count: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the other bits, so a resumeState of 2 becomes 0x80000002.
        this.resumeState = this.resumeState or Int.MIN_VALUE
        return viewModel2.loadHistory(
            chatId = null,
            validatedUid = null,
            continuation = this,
        )
    }
}
