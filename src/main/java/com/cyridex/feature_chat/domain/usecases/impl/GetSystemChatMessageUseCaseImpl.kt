package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.domain.models.SystemMessage
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import openai.chat.gpt.assistantx.R
import app.util2.ContextProvider
import app.chat.history.GetSystemChatMessageUseCase

internal class GetSystemChatMessageUseCaseImpl(
    private val contextProvider: ContextProvider,
) : GetSystemChatMessageUseCase {
    /**
     * Maps an allowance result to a limit-reached message flow. Allowed, and any result not
     * listed, yield EmptyBlock(2) instead of a message.
     */
    override fun getLimitReachedMessage(
        apiAllowanceResult: ApiAllowanceResult,
        selectedModel: GptModel,
    ): Flow<SystemMessage> {
        val limitedReason: LimitReachedReason?
        val text: String
        val type: SystemMessage.Type
        // Held in a Ref so LimitReached gets a mutable holder. Only the GPT-4 daily limit branch
        // replaces the default emoji.
        val emoji: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        emoji.element = "\ud83d\ude80"
        when (apiAllowanceResult) {
            ApiAllowanceResult.Allowed -> return zk.o_2(EmptyBlock(2))

            ApiAllowanceResult.Gpt35FreeMsgLimitExceeded -> {
                // The reason follows the selected model, not the message type: GPT-4 gives the
                // GPT4 reason even here. Other models give no reason.
                limitedReason =
                    when (selectedModel) {
                        GptModel.GPT_4 -> LimitReachedReason.GPT4
                        GptModel.GPT_3_5 -> LimitReachedReason.GPT35
                        else -> null
                    }
                type = SystemMessage.Type.GPT35_FREE_MESSAGES_LIMIT
                text = contextProvider.context.getString(R.string.gpt35_free_messages_limit)
            }

            ApiAllowanceResult.Gpt4DailyMsgLimitExceeded -> {
                limitedReason = LimitReachedReason.GPT4_PRO
                type = SystemMessage.Type.GPT4_PRO_DAILY_MESSAGES_LIMIT
                text = contextProvider.context.getString(R.string.gpt4_daily_messages_limit)
                emoji.element = "\ud83e\udd16"
            }

            ApiAllowanceResult.ImageGenerationLimitExceeded -> {
                limitedReason = LimitReachedReason.IMAGE
                type = SystemMessage.Type.IMAGE_GENERATION_LIMIT
                text = contextProvider.context.getString(R.string.free_images_limit)
            }

            // No analytics reason exists for this limit, so null is passed on.
            ApiAllowanceResult.YouTubeTranscriptLimitExceeded -> {
                limitedReason = null
                type = SystemMessage.Type.YOUTUBE_HISTORY_LIMIT
                text = contextProvider.context.getString(R.string.youtube_history_limit)
            }

            ApiAllowanceResult.DocMasterLimitExceeded -> {
                limitedReason = null
                type = SystemMessage.Type.DOC_MASTER_HISTORY_LIMIT
                text = contextProvider.context.getString(R.string.doc_master_history_limit)
            }

            // Shares the GPT-3.5 free-message type and text with the free-limit case, with the
            // same model-to-reason mapping.
            ApiAllowanceResult.TooManyTokens -> {
                limitedReason =
                    when (selectedModel) {
                        GptModel.GPT_3_5 -> LimitReachedReason.GPT35
                        GptModel.GPT_4 -> LimitReachedReason.GPT4
                        else -> null
                    }
                type = SystemMessage.Type.GPT35_FREE_MESSAGES_LIMIT
                text = contextProvider.context.getString(R.string.gpt35_free_messages_limit)
            }

            else -> return zk.o_2(EmptyBlock(2))
        }
        // Content starts empty and is passed as a Ref, so LimitReached receives a holder rather
        // than a fixed string.
        val content: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        content.element = ""
        val messageType = type
        return zk.o_2(
            LimitReached(
                text,
                content,
                messageType,
                emoji,
                limitedReason,
            ),
        )
    }
}
