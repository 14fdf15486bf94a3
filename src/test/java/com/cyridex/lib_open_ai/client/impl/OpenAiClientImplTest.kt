/*
 * Runs OpenAiClient end to end over HTTP against AssistantApiServer. client starts the given
 * server, initialises dependency injection, stores the server's base URL as the API host and only
 * then takes the client from Koin; the server is kept so tearDown can stop it. Each test collects
 * the completion flow into a list, then checks the streamed messages, the request the server
 * recorded, or the ChatApiError subtype thrown for a server-side limit, a version rule or a
 * missing server.
 */
package com.cyridex.lib_open_ai.client.impl

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cyridex.di.DependencyInjection
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage

/**
 * The app's own network path, started through DependencyInjection (Koin's OpenAiClient, Retrofit, OkHttp and the flow converters)
 * against the stand-in server, which the API environment host setting points it at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpenAiClientImplTest {
    /**
     * Nullable, because tearDown runs even when a test never reached client().
     */
    private var server: AssistantApiServer? = null

    private fun client(server: AssistantApiServer): OpenAiClient {
        this.server = server.start()
        DependencyInjection.init(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        koin.get<KeyValueStorage>().putString(StorageKey.API_ENV_HOST, server.baseUrl)
        return koin.get()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * Sends one user message in chat-1 and collects the whole flow, so any error the flow throws
     * surfaces from ask.
     */
    private suspend fun OpenAiClient.ask(text: String, tokens: Int = 100, webSearch: Boolean = false) =
        getCompletionFlow(
            tokens,
            listOf(Message.UserRequest(1L, "chat-1", text)),
            "gpt-4o-mini",
            false,
            webSearch,
            null,
            null,
        ).toList()

    @Test
    fun sendsMessagesAndStreamsTheAnswerUntilFinished() = runBlocking {
        val messages = client(AssistantApiServer()).ask("Hello there")

        val answers = messages.filterIsInstance<Message.BotAnswer>()
        // More than two BotAnswer pieces shows the answer arrived in chunks rather than as one
        // message.
        assertTrue(answers.size > 2)
        assertEquals("You said: \"Hello there\" (1 messages, model gpt-4o-mini).", answers.joinToString("") { it.text })
        // Only the last chunk is marked finished.
        assertTrue(answers.dropLast(1).none { it.isFinished })
        assertEquals("stop", answers.last().finishReason)
        assertTrue(answers.all { it.chatId == "chat-1" })
        val request = server!!.receivedRequests.single()
        // The tokens argument goes out as max_tokens, 100 by default.
        assertEquals(100, request.get("max_tokens").asInt)
        assertEquals("Hello there", request.getAsJsonArray("messages")[0].asJsonObject.get("content").asString)
    }

    @Test
    fun tokenLimitCutsTheAnswer() = runBlocking {
        val answers = client(AssistantApiServer()).ask("Hello there", tokens = 3).filterIsInstance<Message.BotAnswer>()

        // A three-token limit cuts the echo short, and the finish reason becomes "length" instead
        // of "stop".
        assertEquals("You said: \"Hello", answers.joinToString("") { it.text })
        assertEquals("length", answers.last().finishReason)
    }

    @Test
    fun webSearchSendsTheOperationAndSourcesBeforeTheAnswer() = runBlocking {
        val messages = client(AssistantApiServer()).ask("kotlin coroutines", webSearch = true)

        // With web search on, the operation comes first and the sources second, and every later
        // message is a BotAnswer.
        val operation = messages.first() as Message.OperationAnswer
        assertEquals("search", operation.operation)
        val sources = (messages[1] as Message.WebSourcesAnswer).webSources
        assertEquals(listOf("About kotlin", "About coroutines"), sources.map { it.title })
        assertTrue(messages.drop(2).all { it is Message.BotAnswer })
        assertTrue(server!!.receivedRequests.single().get("function_web_search").asBoolean)
    }

    @Test
    fun requestsBeyondTheLimitAreRequestLimitErrors() = runBlocking {
        // With requestLimit = 1, the first ask inside apply succeeds and the second one throws.
        val error = runCatching { client(AssistantApiServer(requestLimit = 1)).apply { ask("Hi") }.ask("Hi") }
            .exceptionOrNull()
        assertTrue(error.toString(), error is ChatApiError.ApiLimitReachedError.RequestLimitReachedError)
    }

    @Test
    fun anOutdatedClientIsTold() = runBlocking {
        // The server requires version 999.0, above the app's version, so the request fails as
        // outdated.
        val error = runCatching { client(AssistantApiServer(minAppVersion = "999.0")).ask("Hi") }.exceptionOrNull()
        assertTrue(error.toString(), error is ChatApiError.ClientOutdatedError)
    }

    @Test
    fun noServerIsNoInternetConnection() = runBlocking {
        val client = client(AssistantApiServer())
        // The server is stopped after the client is built, so the failure comes from the
        // connection and not from setup.
        server!!.stop()

        val error = runCatching { client.ask("Hi") }.exceptionOrNull()
        assertTrue(error.toString(), error is ChatApiError.NoInternetConnectionError)
    }
}
