package com.cyridex.feature_chat.domain.usecases.impl

import analyticsconstants.AnalyticsConstants
import analytics3.AnalyticsLogger
import app.config.ConfigHolder
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import followup.DefaultFollowUpProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import openai.chat.gpt.assistantx.R
import time.CurrentTimeProvider
import app.chat.history.GetFollowUpQuestionUseCase

internal class GetFollowUpQuestionUseCaseImpl(
    internal val openAiClient: OpenAiClient,
    private val currentTimeProvider: CurrentTimeProvider,
    private val followUpProvider: DefaultFollowUpProvider,
    internal val chatAnalyticsAdapter: AnalyticsLogger,
    private val chatConfigAdapter: ConfigHolder,
    internal val chatDataRepository: ChatDataRepository,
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
        val count = chatConfigAdapter.configManager.getLong(ConfigKey.NUMBER_FOLLOW_UP).toInt()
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

        // The chat's earlier questions are dropped, then the default and the asked questions are
        // emitted; each non-empty one is saved, and the same counter checks that all arrived.
        return flow {
            deleteFollowUpQuestions(answerId)
            emitFollowUpQuestions(this, predefinedQuestions, promptMessage, count)
        }
            .filter { it.isNotEmpty() }
            .onEach { saveFollowUpQuestion(it, question, answerId) }
            .onCompletion { if (it == null) checkAllQuestionsReceived(question, predefinedQuestions, count) }
    }
}
