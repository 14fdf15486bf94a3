package com.cyridex.feature_chat.domain.usecases.impl

import analyticsconstants.AnalyticsConstants
import chatanalytics.ChatAnalyticsAdapter
import chatconfig.ChatConfigAdapter
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import followup.DefaultFollowUpProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import openai.chat.gpt.assistantx.R
import time.CurrentTimeProvider
import app.chat.history.GetFollowUpQuestionUseCase

internal class GetFollowUpQuestionUseCaseImpl(
    private val openAiClient: OpenAiClient,
    private val currentTimeProvider: CurrentTimeProvider,
    private val followUpProvider: DefaultFollowUpProvider,
    private val chatAnalyticsAdapter: ChatAnalyticsAdapter,
    private val chatConfigAdapter: ChatConfigAdapter,
    private val chatDataRepository: ChatDataRepository,
) : GetFollowUpQuestionUseCase {

    /**
     * Builds the follow-up question flow for one bot answer. The configured count is read as an
     * Int, and values below one become one, so the prompt always asks for at least one question.
     */
    override fun getFollowUpQuestions(
        answerId: Message.BotAnswer,
        chatType: ChatType?,
    ): Flow<String> {
        // Number of questions to ask for; values below one fall back to one.
        val count = (chatConfigAdapter.configWithOverrides.getValue(ConfigKey.NUMBER_FOLLOW_UP) as Int)
            .takeIf { it >= 1 } ?: 1

        // The prompt request carries the answer's chat id, not its message id.
        val botAnswerId = answerId.chatId

        // The answer text the follow-up prompt is built on.
        val requestText: String = answerId.text

        // Prompt asking for the follow-up questions.
        val followUpSelectPhraseFormat = followUpProvider.contextProvider.context.getString(
            R.string.follow_up_prompt,
            count,
            count,
            requestText,
        )

        val promptMessage = Message.UserRequest(
            System.currentTimeMillis(),
            botAnswerId,
            followUpSelectPhraseFormat,
        )

        // Counter shared by the pipeline stages.
        val question = Ref.IntRef()

        // Default follow-up question.
        val predefinedQuestions: List<String> =
            listOf(followUpProvider.contextProvider.context.getString(R.string.follow_up_tell_me_more))

        // Logged while the flow is built, so it fires even if the returned flow is never
        // collected.
        chatAnalyticsAdapter.logApiRequestSent(
            AnalyticsConstants.FOLLOW_UP,
            chatType?.analyticsName
                .orEmpty(),
            true,
        )

        // --- Transformation Pipeline ---

        val configure = collectAnswerBlock(question, chatDataRepository, answerId)

        val start = answerBlock(openAiClient, chatDataRepository, answerId)

        // This local shadows the answerId parameter; from here on the name means the combined
        // flow, not the bot answer.
        val answerId = zk.g_2(
            start,
            zk.o_2(followUpQuestionsBlock(predefinedQuestions, openAiClient, promptMessage, count)),
        )
        val toUse = t0.m_2(answerId, 1)
        val transform = j4.c_2(toUse, configure, 3)

        // The same question counter goes to both collectAnswerBlock and questionsBlock, so both
        // read and update one shared count.
        return zk.f_2(transform, questionsBlock(question, predefinedQuestions, count, openAiClient))
    }
}
