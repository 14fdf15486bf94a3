/*
 * Builds a chat completion stream for one user turn. It reads per-model token limits from remote
 * config, loads them into the shared chat history and appends the system and user messages. It
 * then either asks the OpenAI client for a streamed completion or returns a flow that fails at
 * once when the request does not fit. Streamed bot answers are written back into the same history
 * as they arrive, and a failed client request takes the user message out again. Only a stream that
 * completes without error is counted, through free-message or stored counters depending on the
 * model.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.interop.TrackingEvent
import usecases.ChatHistoryInteractor
import usecases.GetCompletionFlowUseCase
import analytics3.AnalyticsLogger
import app.config.ConfigHolder
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_router.features.ControllableFeature
import com.cyridex.lib_storage.storage.StorageKey
import features.FeatureSwitcher
import billing.FreeMessagesInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import storage.KeyValueStorage
import app.lifecycle.CheckHasSubscriptionUseCase

@Suppress("SpellCheckingInspection")
internal class CompletionFlowUseCaseImpl(
    private val openAiClient: OpenAiClient,
    private val configAdapter: ConfigHolder,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val chatAnalyticsAdapter: AnalyticsLogger,
    private val keyValueStorage: KeyValueStorage,
    private val historyInteractor: ChatHistoryInteractor,
    private val freeMessagesInteractor: FreeMessagesInteractor,
    private val featureSwitcher: FeatureSwitcher,
) : GetCompletionFlowUseCase {

    override suspend fun invoke(
        userRequest: Message.UserRequest,
        systemRequest: Message.SystemRequest?,
        model: GptModel,
        chatType: ChatType,
        imageSettings: ImageSettings?,
    ): Flow<Message> {

        var canProceed = true
        val hasSubscription = checkHasSubscriptionUseCase()
        // Each model maps to a pair: the answer token limit, sent to the client as tokenLimit, and
        // the context limit, handed to the history as messageLimit. The config values are Longs
        // narrowed with toInt.
        val (tokensAvailable, messageLimit) = configAdapter.configManager.run {
            when (model) {
                GptModel.GPT35 -> getLong(ConfigKey.GPT3_5_ANSWER_AVAILABLE_TOKENS).toInt() to getLong(
                    ConfigKey.CONTEXT_AVAILABLE_TOKENS_BASIC,
                ).toInt()

                GptModel.GPT4 -> getLong(ConfigKey.CONTEXT_GPT4_ANSWER_AVAILABLE_TOKENS).toInt() to getLong(
                    ConfigKey.CONTEXT_AVAILABLE_TOKENS_PRO,
                ).toInt()

                GptModel.GPT4O -> getLong(ConfigKey.CONTEXT_GPT40_ANSWER_AVAILABLE_TOKENS).toInt() to getLong(
                    ConfigKey.CONTEXT_AVAILABLE_TOKENS_PRO_O,
                ).toInt()

                GptModel.CLAUDE -> getLong(ConfigKey.ANSWER_TOKENS_LIMIT).toInt() to getLong(
                    ConfigKey.CLAUDE_INPUT_AVAILABLE_TOKENS,
                ).toInt()
            }
        }

        chatAnalyticsAdapter.analyticsManager.setUserProperty(
            TrackingEvent("tokens_available", tokensAvailable.toString()),
        )

        // The history instance comes from the constructor and is reused across calls, so these
        // limits are reassigned on every invocation for the model chosen this time.
        historyInteractor.apply {
            this.tokensAvailable = tokensAvailable
            this.messageLimit = messageLimit
            this.messagesInHistory =
                configAdapter.configManager.getLong(ConfigKey.MESSAGES_IN_HISTORY).toInt()
        }

        systemRequest?.let { historyInteractor.addSystemRequest(it) }
        val (canSend, remaining) = historyInteractor.addUserRequest(userRequest)

        val stream = if (canSend.not()) {
            // The request does not fit into the available context; remaining is the overshoot, negated
            flow<Message> {
                // For example, a remaining of -150 produces an error carrying 150.
                throw ChatApiError.InvalidUserMessageError(-remaining)
            }
        } else {
            chatAnalyticsAdapter.logApiRequestSent(
                model = model.value,
                source = chatType.analyticsName,
                isFollowUp = false,
            )
            val messages = historyInteractor.get()
            val isFileContentControlled = featureSwitcher.isEnabled(ControllableFeature.IMAGE_GENERATION)
            // File-based image generation is turned on only when that feature is enabled and no
            // FileMessage is already in the history.
            val useFiles = if (isFileContentControlled) {
                messages.none { it is Message.FileMessage }
            } else {
                false
            }

            // This is true only for a subscribed user in a web-search chat with the web-search
            // feature on, and the value goes to the client as functionWebSearch.
            val disableWebBrowsing =
                featureSwitcher.isEnabled(ControllableFeature.WEB_SEARCH) && chatType == ChatType.WEB_SEARCH && hasSubscription
            // Underscores in the image size value are turned into colons, so "16_9" is sent as
            // "16:9". With no image settings, both image fields are null.
            openAiClient.getCompletionFlow(
                tokenLimit = tokensAvailable,
                messages = messages,
                model = model.value,
                functionImageGen = useFiles,
                functionWebSearch = disableWebBrowsing,
                imageStyle = imageSettings?.style?.apiValue,
                imageRatio = imageSettings?.size?.value?.replace("_", ":"),
            ).catch {
                // A failed request leaves the history, so that it is not sent along with the next one.
                historyInteractor.remove(userRequest)
                // The catch wraps only the client stream, so the too-long error above never
                // reaches this removal. The error is rethrown to the collector.
                throw it
            }
        }

        // Nothing here runs until the returned flow is collected, and each BotAnswer is added to
        // the history as it is emitted.
        return stream
            .onEach { result ->
                if (result is Message.BotAnswer) appendBotMessage(result)
            }
            .onCompletion {
                // The cause is null only on normal completion, so errors and cancellation both
                // skip counting.
                if (it == null) {
                    if (canProceed) {
                        countSuccess(model)
                    }
                }
            }
    }

    /**
     * Every streamed BotAnswer is added to the history. The finish reason is logged only for
     * answers marked finished, and a null reason is logged as an empty string.
     */
    private suspend fun appendBotMessage(result: Message.BotAnswer) {
        historyInteractor.addBotAnswer(result)
        if (result.isFinished) {
            chatAnalyticsAdapter.logEvent("finish_reason", "reason" to result.finishReason.orEmpty())
        }
    }

    private suspend fun countSuccess(model: GptModel) {
        when (model) {
            GptModel.GPT35 -> {
                // Subscription is checked again at completion rather than reusing the value read
                // in invoke.
                if (checkHasSubscriptionUseCase().not()) {
                    freeMessagesInteractor.decreaseFreeMessagesCount()
                }
            }

            GptModel.GPT4 -> {
                // A missing count reads as 0, so the first successful GPT4 request stores 1.
                val numberOfGPT4ProMessages =
                    keyValueStorage.getLong(StorageKey.GPT4_PRO_SUCCESS_REQUESTS, 0L) + 1L
                keyValueStorage.putLong(StorageKey.GPT4_PRO_SUCCESS_REQUESTS, numberOfGPT4ProMessages)
            }

            // GPT4O and Claude successes are not counted.
            GptModel.GPT4O, GptModel.CLAUDE -> {}
        }
    }
}
