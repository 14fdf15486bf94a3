/*
 * Loads a chat's stored messages and sets up the shared history state before the chat is shown.
 * Token settings come from config, using separate keys when any message is a file message, and are
 * written to the interactor along with the history size. The interactor gets the messages without
 * a leading user prompt, while the result carries the full list, the follow-up questions for the
 * last answer and the chat settings.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import analytics3.AnalyticsLogger
import app.config.ConfigHolder
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_open_ai.client.Message
import app.interop.TrackingEvent
import followup.DefaultFollowUpProvider
import openai.chat.gpt.assistantx.R
import usecases.ChatHistoryInteractor
import app.chat.history.LoadHistoryResult
import app.chat.history.LoadHistoryUseCase

internal class LoadHistoryUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
    private val configAdapter: ConfigHolder,
    private val chatAnalyticsAdapter: AnalyticsLogger,
    private val defaultFollowUpProvider: DefaultFollowUpProvider,
) : LoadHistoryUseCase {
    override suspend fun invoke(chatId: String): LoadHistoryResult {
        val messages = chatDataRepository.getMessages(chatId)

        // A single file message anywhere in the chat switches both token values to the
        // file-specific config keys.
        val hasAttachedFiles = messages.any { it is Message.FileMessage }
        val (tokensAvailable, tokensLimit) =
            if (hasAttachedFiles) {
                val freeTokensLimit =
                    configAdapter.configManager.getLong(ConfigKey.FILE_AVAILABLE_TOKENS).toInt()

                val tempTokensLimit =
                    configAdapter.configManager.getLong(ConfigKey.FILE_ANSWER_TOKENS_LIMIT).toInt()

                Pair(freeTokensLimit, tempTokensLimit)
            } else {
                val tokensAvailable =
                    configAdapter.configManager.getLong(ConfigKey.GPT3_5_ANSWER_AVAILABLE_TOKENS).toInt()

                val tokensLimit =
                    configAdapter.configManager.getLong(ConfigKey.ANSWER_TOKENS_LIMIT).toInt()

                Pair(tokensAvailable, tokensLimit)
            }

        chatAnalyticsAdapter.analyticsManager.setUserProperty(TrackingEvent("tokens_available", tokensAvailable.toString()))
        chatHistoryInteractor.messageLimit = tokensAvailable
        chatHistoryInteractor.tokensAvailable = tokensLimit

        chatHistoryInteractor.messagesInHistory =
            configAdapter.configManager.getLong(ConfigKey.MESSAGES_IN_HISTORY).toInt()

        // List.minus removes the first occurrence of the given element, which here is the first
        // message itself. For example, [UserRequest, BotAnswer] becomes [BotAnswer], while a chat
        // that starts with a BotAnswer is kept whole.
        val messagesWithoutPrompt =
            (messages.firstOrNull() as? Message.UserRequest)
                ?.let(messages::minus) ?: messages

        chatHistoryInteractor.setMessages(messagesWithoutPrompt)

        // If the DB has no saved questions for the last answer, fall back to the default "Tell me more".
        val followUpQuestions = (messages.lastOrNull() as? Message.BotAnswer)
            ?.let { botAnswer ->
                chatDataRepository.getFollowUpQuestions(botAnswer.id)
                    .takeIf { it.isNotEmpty() }
                    ?: listOf(defaultFollowUpProvider.contextProvider.context.getString(R.string.follow_up_tell_me_more))
            }

        // The follow-up questions are null when the chat is empty or ends with anything other than
        // a BotAnswer, and in that case an empty list is returned.
        return LoadHistoryResult(
            messages,
            followUpQuestions ?: listOf(),
            chatDataRepository.getChatSettings(chatId),
        )
    }
}
