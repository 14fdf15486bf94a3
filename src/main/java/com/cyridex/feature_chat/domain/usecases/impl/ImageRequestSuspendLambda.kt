/*
 * Suspend function that takes a String prompt, asks the image loader behind getImageUseCase for a
 * result, and hands it back as a bot visualization answer. invoke builds a fresh instance holding
 * the prompt, so each call keeps its own state. State 0 starts the load, and state 1 returns its
 * outcome after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_image_generation.domain.impl.ImageUrlLoader
import com.cyridex.lib_open_ai.client.Message
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ImageRequestSuspendLambda(
    private val outer: GetCompletionFlowUseCaseImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<String, Continuation<Message.BotAnswer.Visualization>, Any?> {
    private var label: Int = 0
    private var prompt: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ImageRequestSuspendLambda(outer, completion as Continuation<Any?>?).also { it.prompt = value }

    override fun invoke(p1: String, p2: Continuation<Message.BotAnswer.Visualization>): Any? =
        (create(p1, p2) as ImageRequestSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingleton = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val value = this.prompt as String
                this.label = 1
                // The loader is cast to ImageUrlLoader, so any other implementation fails here
                // with ClassCastException; a result returned without suspending is passed straight
                // back.
                val output = (outer.getImageUseCase as ImageUrlLoader).load(value, this)
                return if (output === coroutineSingleton) coroutineSingleton else output
            }
            1 -> {
                // A failed load is rethrown here instead of being returned.
                result.throwOnFailure()
                return result.getOrNull()
            }
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }
    }
}
