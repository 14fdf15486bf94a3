package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.SearchMessageItem
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.billing.model.LifecycleAwareObserver
import com.cyridex.chat.MainActivity
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage
import java.time.Duration

/**
 * The bot answer's actions (regenerate, longer, shorter) and a web search chat, on the chat screen
 * as the app runs it against the stand-in assistant server; the user is a subscriber (cached answer).
 */
@RunWith(RobolectricTestRunner::class)
class ChatActionsTest {
    private lateinit var server: AssistantApiServer
    private lateinit var fragment: ChatFragment

    private val items get() = fragment.viewModel.state.value.items
    private val answers get() = items.filterIsInstance<BotMessageItem>()
    private val adapter get() = fragment.binding.chatRecycler.adapter as ChatAdapter
    private val sentContents
        get() = server.receivedRequests.toList().map { request ->
            request.getAsJsonArray("messages").let { it[it.size() - 1] }.asJsonObject.get("content").asString
        }

    private fun openChat(server: AssistantApiServer, args: Bundle? = null) {
        this.server = server.start()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
        // The billing check's cached answer: a subscriber.
        storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, true)
        storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.lifecycle.addObserver(GlobalContext.get().get<LifecycleAwareObserver>())
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.xml.app_main_navigation_graph)
        (graph.findNode(R.id.feature_main_screen_navigation_graph) as NavGraph).setStartDestination(R.id.chatFragment)
        graph.setStartDestination(R.id.feature_main_screen_navigation_graph)
        host.navController.setGraph(graph, args)
        controller.start().postCreate(null).resume().visible()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ChatFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    private fun send(text: String) = fragment.binding.input.onSendClicked!!.invoke(text)

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out: ${runCatching { items }.getOrNull()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun regenerateLongerAndShorterEachSendTheirRequestAndShowTheNewAnswer() {
        openChat(AssistantApiServer())
        send("Hello there")
        waitUntil { answers.singleOrNull()?.botAnswer?.isFinished == true }

        // The texts of R.raw.pred_actions ids 0, 1 and 2.
        listOf(
            InteractionType.REGENERATE_RESPONSE to "Regenerate response",
            InteractionType.MAKE_IT_LONGER to "Make it longer",
            InteractionType.MAKE_IT_SHORTER to "Make it shorter",
        ).forEachIndexed { index, (type, text) ->
            adapter.onActionClicked(answers.last(), type)
            waitUntil { answers.size == index + 2 && answers.last().botAnswer.isFinished }

            assertTrue(sentContents.toString(), text in sentContents)
            assertTrue(answers.last().botAnswer.text, answers.last().botAnswer.text.startsWith("You said: \"$text\""))
        }
    }

    @Test
    fun aWebSearchShowsItsOperationAndTheAnswerCarriesItsSources() {
        openChat(AssistantApiServer(chunkDelayMillis = 200), Bundle().apply { putBoolean("withWebSearch", true) })
        send("Weather in Paris today")

        waitUntil { items.any { it is SearchMessageItem } }
        val search = items.filterIsInstance<SearchMessageItem>().single()
        assertEquals("Searching the web for: Weather in Paris today", search.searchOperationAnswer.text)

        waitUntil { answers.singleOrNull()?.botAnswer?.isFinished == true }
        assertTrue(server.receivedRequests[0].get("function_web_search").asBoolean)
        assertEquals(listOf("About Weather", "About Paris", "About today"), answers.single().webSources.map { it.source.title })
        assertTrue(items.none { it is SearchMessageItem })
    }
}
