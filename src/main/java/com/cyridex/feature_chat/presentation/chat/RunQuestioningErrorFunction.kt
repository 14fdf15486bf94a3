/*
 * A zero-argument function reference that posts a generic error effect to the ChatViewModel held
 * as its receiver.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.ErrorEffect
import kotlin.jvm.internal.AdaptedFunctionReference
import openai.chat.gpt.assistantx.R

/** Обработчик ошибки из runQuestioning */
internal class RunQuestioningErrorFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : AdaptedFunctionReference(
    arity, receiver, owner, name, signature, flags
), Function0<Unit> {
    /**
     * If the receiver is not a ChatViewModel, the cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as ChatViewModel).postEffect(ErrorEffect(R.string.common_error))
    }
}
