package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.UserMessageItem
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.chat.MainActivity
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The chat screen as the app runs it (MainActivity under ChatApp, Koin's featureChatModule), its
 * API host set to the stand-in assistant server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private lateinit var server: AssistantApiServer
    private lateinit var fragment: ChatFragment

    private val items get() = fragment.viewModel.state.value.items
    private val answer get() = items.filterIsInstance<BotMessageItem>().lastOrNull()

    private fun openChat(server: AssistantApiServer = AssistantApiServer(), args: Bundle = Bundle()) {
        this.server = server.start()
        GlobalContext.get().get<KeyValueStorage>().putString(StorageKey.API_ENV_HOST, server.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        val provider = host.navController.navigatorProvider
        val chat = provider.getNavigator(FragmentNavigator::class.java).createDestination().apply {
            id = R.id.chatFragment
            setClassName(ChatFragment::class.java.name)
        }
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(chat)
        graph.setStartDestination(R.id.chatFragment)
        host.navController.setGraph(graph, args)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ChatFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    private fun send(text: String) = fragment.binding.input.onSendClicked!!.invoke(text)

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun sentMessageShowsAndTheAnswerStreamsInUntilComplete() {
        openChat()

        send("Hello there")
        waitUntil { answer?.botAnswer?.isFinished == true }

        val user = items.filterIsInstance<UserMessageItem>().single()
        assertEquals("Hello there", user.userRequest.text)
        assertEquals("You said: \"Hello there\" (1 messages, model gpt-3.5-turbo).", answer!!.botAnswer.text)
        assertFalse(answer!!.inProgress)
        assertTrue(items.indexOf(user) < items.indexOf(answer))
        val shown = (fragment.binding.chatRecycler.adapter as ChatAdapter).currentList
        assertTrue(user in shown && answer in shown)
        val request = server.receivedRequests.single().getAsJsonArray("messages")
        assertEquals("Hello there", request.last().asJsonObject.get("content").asString)
    }
}
