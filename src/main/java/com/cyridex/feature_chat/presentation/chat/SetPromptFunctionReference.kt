/*
 * A two-argument function reference that passes a String and a Continuation to runFreeChat on its
 * ChatViewModel receiver and returns what that call returns.
 */
package com.cyridex.feature_chat.presentation.chat

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetPromptFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    Function2<String, Continuation<*>, Any?> {
    /**
     * A receiver other than ChatViewModel throws ClassCastException.
     */
    override fun invoke(p1: String, p2: Continuation<*>): Any? {
        // runFreeChat — suspend-функция, вызывается с явным Continuation
        @Suppress("UNCHECKED_CAST")
        val runFreeChat = (this.receiver as ChatViewModel)::runFreeChat as Function2<String, Continuation<*>, Any?>
        return runFreeChat(p1, p2)
    }
}
