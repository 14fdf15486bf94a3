package com.cyridex.feature_chat.domain.usecases.impl

import app.chat.history.CanSendChatMessageUseCase
import app.lifecycle.CheckHasSubscriptionUseCase
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_image_settings.model.Size
import com.cyridex.lib_image_settings.model.Style
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage
import usecases.GetCompletionFlowUseCase

/**
 * Runs under the app (ChatApp), whose Koin container and billing observer are the program's own; the process lifecycle is
 * started as the manifest's startup provider does on a device (Robolectric installs no providers), so billing connects.
 */
@RunWith(RobolectricTestRunner::class)
class ChatUseCasesTest {
    private val koin get() = GlobalContext.get()
    private val storage get() = koin.get<KeyValueStorage>()
    /**
     * Stands in for the billing check as an always-subscribed user, for building the pro variant
     * of the allowance check.
     */
    private val subscribed = object : CheckHasSubscriptionUseCase {
        override suspend fun invoke() = true
    }

    /** Free users spend their free messages; subscribers get the configured GPT-4 messages a day, counted again each day. */
    @Before
    fun startProcessLifecycle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "openai.chat.gpt.assistantx.androidx-startup")
    }

    @Test
    fun sendingIsAllowedWithinTheLimits() = runBlocking {
        val canSend = koin.get<CanSendChatMessageUseCase>()
        storage.putInt(StorageKey.FREE_MESSAGES, 1)
        assertEquals(ApiAllowanceResult.PASS_FREE, canSend(GptModel.GPT35))
        storage.putInt(StorageKey.FREE_MESSAGES, 0)
        // With no free messages left, GPT-3.5 is refused with the free limit, while GPT-4 for a
        // non-subscriber asks for the normal banner.
        assertEquals(ApiAllowanceResult.GPT_FREE_LIMIT, canSend(GptModel.GPT35))
        assertEquals(ApiAllowanceResult.SHOW_NORMAL_BANNER, canSend(GptModel.GPT4))

        val pro = CanSendChatMessageUseCaseImpl(koin.get(), storage, subscribed)
        storage.putLong(StorageKey.GPT4_PRO_DAILY_LIMIT_LAST_RESET_DATE, System.currentTimeMillis())
        storage.putLong(StorageKey.GPT4_PRO_SUCCESS_REQUESTS, 10L) // the default GPT4_PRO_QUESTIONS
        // With the last reset set to now and 10 successful requests, the daily count is used up,
        // so GPT-4 is refused.
        assertEquals(ApiAllowanceResult.GPT4_DAILY_PRO_LIMIT, pro(GptModel.GPT4))
        // Moving the last reset one day (86,400,000 ms) back lets the check start a new day: GPT-4
        // passes and the count is back to 0.
        storage.putLong(StorageKey.GPT4_PRO_DAILY_LIMIT_LAST_RESET_DATE, System.currentTimeMillis() - 86_400_000L)
        assertEquals(ApiAllowanceResult.PASS_PRO, pro(GptModel.GPT4))
        assertEquals(0L, storage.getLong(StorageKey.GPT4_PRO_SUCCESS_REQUESTS))
    }

    /**
     * Each request goes out with the chat's history and the chat's image settings; a finished GPT-3.5 answer of a free user
     * spends a free message.
     */
    @Test
    fun completionCarriesHistoryAndSpendsFreeMessages() = runBlocking {
        val server = AssistantApiServer().start()
        try {
            storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
            storage.putInt(StorageKey.FREE_MESSAGES, 3)
            val completion = koin.get<GetCompletionFlowUseCase>()
            suspend fun ask(text: String) = completion(
                Message.UserRequest(System.currentTimeMillis(), "chat-1", text), null, GptModel.GPT35,
                ChatType.EMPTY_FREE_CHAT, ImageSettings(Size.YOU_TUBE, Style.ANIME),
            ).toList().filterIsInstance<Message.BotAnswer>()

            val first = ask("Hello")
            // The first request carries only this one message.
            assertEquals("You said: \"Hello\" (1 messages, model gpt-3.5-turbo).", first.joinToString("") { it.text })
            assertTrue(first.last().isFinished)
            val second = ask("Again")
            // The second request carries three messages: the first question, its answer and the
            // new question.
            assertTrue(second.joinToString("") { it.text }.contains("(3 messages"))
            // The 3 free messages minus the two finished GPT-3.5 answers leave 1.
            assertEquals(1, storage.getInt(StorageKey.FREE_MESSAGES))
            val request = server.receivedRequests.last()
            // The chat's image settings travel as fields of the request: ANIME as "anime" and
            // YOU_TUBE as "16:9".
            assertEquals("anime", request.get("image_style").asString)
            assertEquals("16:9", request.get("image_aspect_ratio").asString)
        } finally {
            server.stop()
        }
    }
}
