/*
 * Implements the chat client on top of OpenAiApi: it turns domain messages and feature flags into
 * network requests and reports failures as ChatApiError. getCompletionFlow converts the
 * conversation into role-tagged network messages, adds the search engine only when web search is
 * on, adds the stored image engine, and sends the request. It wraps the reply in a
 * CompletionMessageFlow that also receives this client. getImage fetches one image by id and
 * builds a Visualization answer from it, while generateImage passes its arguments to
 * generateImageFlow.
 */
package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import com.cyridex.lib_open_ai.network.model.Role
import completion.CompletionMessageFlow
import app.imageengine.ImageEngineSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import openaiapi.OpenAiApi
import mapping.toChatApiError
import app.searchengine.SearchEngineProvider
import time.CurrentTimeProvider

internal class OpenAiClientImpl(
    internal val openAiApi: OpenAiApi,
    val currentTimeProvider: CurrentTimeProvider,
    private val searchEngineProvider: SearchEngineProvider,
    internal val imageEngineProvider: ImageEngineSettings,
) : OpenAiClient {

    override fun generateImage(prompt: String, imageStyle: String?, imageAspectRatio: String?): Flow<*> =
        generateImageFlow(prompt, imageStyle, imageAspectRatio)

    override suspend fun getImage(id: String): Result<Message.BotAnswer.Visualization> {
        // mapCatching also turns an exception thrown while building the Visualization into a
        // failure, so fetch errors and mapping errors both reach the conversion below.
        val result = openAiApi
            .fetchImage(id)
            .mapCatching { image ->
                Message.BotAnswer.Visualization(
                    imageUrl = image.getUrl,
                    imageDelUrl = image.delUrl,
                    imageId = id,
                )
            }
        val error = result.takeIf { it.isFailure }?.exceptionOrNull()
        // Only failures are rewritten through toChatApiError; a successful result is returned
        // unchanged.
        return if (error != null) Result.failure(error.toChatApiError()) else result
    }

    override suspend fun getCompletionFlow(
        tokenLimit: Int,
        messages: List<Message>,
        model: String,
        functionImageGen: Boolean,
        functionWebSearch: Boolean,
        imageStyle: String?,
        imageRatio: String?,
    ): Flow<Message> {

        // Each domain message is mapped to a network message by its type, with FileMessage sent as
        // USER. Analytics, operation and web-source answers are dropped, so [System, User,
        // WebSources, Bot] becomes three messages: SYSTEM, USER, ASSISTANT.
        val requestMessages = messages.mapNotNull {
            when (it) {
                is Message.BotAnswer ->
                    com.cyridex.lib_open_ai.network.model.Message(
                        Role.ASSISTANT,
                        it.text
                    )

                is Message.UserRequest ->
                    com.cyridex.lib_open_ai.network.model.Message(
                        Role.USER,
                        it.text
                    )

                is Message.SystemRequest ->
                    com.cyridex.lib_open_ai.network.model.Message(
                        Role.SYSTEM,
                        it.text
                    )

                is Message.FileMessage ->
                    com.cyridex.lib_open_ai.network.model.Message(
                        Role.USER,
                        it.text
                    )

                is Message.AnalyticsAnswer,
                is Message.OperationAnswer,
                is Message.WebSourcesAnswer,
                    -> null
            }
        }

        // The search engine is loaded only when web search is requested; otherwise the request
        // carries null.
        val searchEngine = if (functionWebSearch) {
            searchEngineProvider.loadSearchEngine().value
        } else {
            null
        }

        // An empty engine value is treated like a missing one and sent as null.
        val imageEngineString = imageEngineProvider.loadImageEngineType().value
            ?.takeIf { it.isNotEmpty() }

        val request = GetCompletionsRequest(
            model = model,
            messages = requestMessages,
            maxTokens = tokenLimit,
            functionImageGen = functionImageGen,
            functionWebSearch = functionWebSearch,
            webSearchEngine = searchEngine,
            imageStyle = imageStyle,
            imageAspectRatio = imageRatio,
            imageEngine = imageEngineString
        )

        val completions = openAiApi.getCompletions(request)

        // The flow receives the original, unfiltered messages, and catch rethrows any upstream
        // error in its ChatApiError form.
        return CompletionMessageFlow(completions, messages, this)
            .catch { throwable ->
                throw throwable.toChatApiError()
            }
    }
}
