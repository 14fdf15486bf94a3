/*
 * Turns an API allowance result into an optional limit-reached system message. The result and the
 * selected model pick a limit reason, a message type, localized text and an emoji, while passing
 * or unlisted results return an empty flow at once. The chosen values are then passed to
 * typeSystemMessage inside a cold flow builder, so that call runs only when the returned flow is
 * collected.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.domain.models.SystemMessage
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import openai.chat.gpt.assistantx.R
import app.util2.ContextProvider
import app.chat.history.GetSystemChatMessageUseCase

internal class GetSystemChatMessageUseCaseImpl(
    private val contextProvider: ContextProvider,
) : GetSystemChatMessageUseCase {
    /**
     * Maps an allowance result to a limit-reached message flow. Passing results, and any result not
     * listed, yield an empty flow instead of a message.
     */
    override fun getLimitReachedMessage(
        apiAllowanceResult: ApiAllowanceResult,
        selectedModel: GptModel,
    ): Flow<SystemMessage> {
        // These are declared without values, so Kotlin's definite-assignment check makes every
        // when branch that does not return set all three; a new result case must fill in each of
        // them.
        val limitedReason: LimitReachedReason?
        val text: String
        val type: SystemMessage.Type
        // This emoji is kept for every case except GPT4_DAILY_PRO_LIMIT, which replaces it before
        // the flow is built.
        val emoji: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        emoji.element = "\ud83d\ude80"
        when (apiAllowanceResult) {
            ApiAllowanceResult.PASS_FREE, ApiAllowanceResult.PASS_PRO -> return emptyFlow()

            ApiAllowanceResult.GPT_FREE_LIMIT -> {
                // Only GPT4 and GPT35 map to a reason, and any other model leaves the reason null.
                limitedReason =
                    when (selectedModel) {
                        GptModel.GPT4 -> LimitReachedReason.GPT4
                        GptModel.GPT35 -> LimitReachedReason.GPT35
                        else -> null
                    }
                type = SystemMessage.Type.GPT35_FREE_MESSAGES_LIMIT
                text = contextProvider.context.getString(R.string.gpt35_free_messages_limit)
            }

            ApiAllowanceResult.GPT4_DAILY_PRO_LIMIT -> {
                limitedReason = LimitReachedReason.GPT4_PRO
                type = SystemMessage.Type.GPT4_PRO_DAILY_MESSAGES_LIMIT
                text = contextProvider.context.getString(R.string.gpt4_daily_messages_limit)
                emoji.element = "\ud83e\udd16"
            }

            // This branch and the two history branches below set a fixed reason, or none, whatever
            // model is selected.
            ApiAllowanceResult.IMAGE_FREE_LIMIT -> {
                limitedReason = LimitReachedReason.IMAGE
                type = SystemMessage.Type.IMAGE_GENERATION_LIMIT
                text = contextProvider.context.getString(R.string.free_images_limit)
            }

            ApiAllowanceResult.YOUTUBE_HISTORY_LIMIT -> {
                limitedReason = null
                type = SystemMessage.Type.YOUTUBE_HISTORY_LIMIT
                text = contextProvider.context.getString(R.string.youtube_history_limit)
            }

            ApiAllowanceResult.DOC_MASTER_HISTORY_LIMIT -> {
                limitedReason = null
                type = SystemMessage.Type.DOC_MASTER_HISTORY_LIMIT
                text = contextProvider.context.getString(R.string.doc_master_history_limit)
            }

            // This gives the same message type, text and model-to-reason mapping as
            // GPT_FREE_LIMIT; only the order of the inner when differs.
            ApiAllowanceResult.TOO_MANY_TOKENS -> {
                limitedReason =
                    when (selectedModel) {
                        GptModel.GPT35 -> LimitReachedReason.GPT35
                        GptModel.GPT4 -> LimitReachedReason.GPT4
                        else -> null
                    }
                type = SystemMessage.Type.GPT35_FREE_MESSAGES_LIMIT
                text = contextProvider.context.getString(R.string.gpt35_free_messages_limit)
            }

            else -> return emptyFlow()
        }
        // Content starts empty and is typed out into this holder, one character at a time.
        val content: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        // The holder is created once per call, so every collection of the returned flow writes
        // into this same holder rather than a new one.
        content.element = ""
        val messageType = type
        return flow {
            typeSystemMessage(
                text,
                content,
                messageType,
                emoji,
                limitedReason,
            )
        }
    }
}
