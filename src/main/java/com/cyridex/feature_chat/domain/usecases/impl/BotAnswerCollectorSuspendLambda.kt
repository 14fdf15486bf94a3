/*
 * Handles each Message received for a completion request. Analytics answers are logged through the
 * chat analytics adapter, other non-bot messages are dropped, and each bot answer is passed to
 * appendBotMessage. While the shared ref flag is set, countSuccess runs for the model before the
 * bot answer is appended, and the flag is then cleared so later answers skip it. Each message gets
 * its own instance built by create, while ref, outer and model are shared between them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_open_ai.client.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class BotAnswerCollectorSuspendLambda(
    private val ref: Ref.BooleanRef,
    private val outer: GetCompletionFlowUseCaseImpl,
    private val model: GptModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Message, Continuation<Unit>, Any?> {
    private var label: Int = 0
    private var message: Any? = null

    /**
     * The incoming message is stored so that invokeSuspend can read it in state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BotAnswerCollectorSuspendLambda(ref, outer, model, completion as Continuation<Any?>?)
            .also { it.message = value }

    override fun invoke(p1: Message, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as BotAnswerCollectorSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingleton = COROUTINE_SUSPENDED
        val value: Message
        // Label 0 is a fresh call, 1 is a resume after countSuccess and 2 is a resume after
        // appendBotMessage; any other value means resume was called before invoke.
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                value = message as Message
                if (value !is Message.BotAnswer) {
                    if (value is Message.AnalyticsAnswer) {
                        val s = value.text
                        outer.chatAnalyticsAdapter.logEvent(s)
                    }
                    return Unit
                }
                // The first bot answer of a request is counted as a success once.
                if (ref.element) {
                    // The message is saved before suspending so that state 1 can still append it.
                    this.message = value
                    this.label = 1
                    if (outer.countSuccess(model, this) === coroutineSingleton) return coroutineSingleton
                    // This runs only when countSuccess finished without suspending; otherwise
                    // state 1 clears the flag.
                    ref.element = false
                }
            }
            1 -> {
                value = message as Message
                result.throwOnFailure()
                ref.element = false
            }
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
        // States 0 and 1 reach this point only with a bot answer, because every other message
        // returned earlier.
        val answer = value as Message.BotAnswer
        // The message reference is dropped before suspending because state 2 only needs the
        // outcome.
        this.message = null
        this.label = 2
        return if (outer.appendBotMessage(answer, this) === coroutineSingleton) coroutineSingleton else Unit
    }
}
