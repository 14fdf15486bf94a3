package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.UserMessageItem
import app.billing.model.LifecycleAwareObserver
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.chat.MainActivity
import com.cyridex.feature_chat.presentation.interaction.InteractionType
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
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
        // A user without a subscription with free messages left today.
        storage.putInt(StorageKey.FREE_MESSAGES, 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The billing manager follows the process lifecycle, which androidx.startup does not start
        // under Robolectric; the activity's lifecycle stands in for it.
        activity.lifecycle.addObserver(GlobalContext.get().get<LifecycleAwareObserver>())
        // The billing check's cached answer: no subscription.
        storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, false)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        // The app's graph, started at its chat destination.
        val graph = host.navController.navInflater.inflate(R.xml.app_main_navigation_graph)
        (graph.findNode(R.id.feature_main_screen_navigation_graph) as NavGraph).setStartDestination(R.id.chatFragment)
        graph.setStartDestination(R.id.feature_main_screen_navigation_graph)
        host.navController.setGraph(graph, args)
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ChatFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    private fun send(text: String) = fragment.binding.input.onSendClicked!!.invoke(text)

    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out: ${runCatching { items }.getOrNull()} requests ${server.receivedRequests.size}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Bounded: the input's progress animation keeps asking for frames while an answer streams.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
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
        assertTrue(items.indexOf(user) < items.indexOf(answer!!))
        val shown = (fragment.binding.chatRecycler.adapter as ChatAdapter).currentList
        assertTrue(shown.contains(user) && shown.contains(answer!!))
        val request = server.receivedRequests.single().getAsJsonArray("messages")
        assertEquals("Hello there", request.last().asJsonObject.get("content").asString)
    }

    @Test
    fun answerIsCopiedAndShared() {
        openChat()
        send("Copy me")
        waitUntil { answer?.botAnswer?.isFinished == true }
        val adapter = fragment.binding.chatRecycler.adapter as ChatAdapter

        adapter.onActionClicked(answer!!, InteractionType.COPY)
        waitUntil { fragment.requireContext().getSystemService(ClipboardManager::class.java)!!.primaryClip != null }
        val clip = fragment.requireContext().getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(answer!!.botAnswer.text, clip.getItemAt(0).text.toString())

        adapter.onActionClicked(answer!!, InteractionType.SHARE)
        waitUntil { shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null }
        val chooser = shadowOf(fragment.requireActivity()).nextStartedActivity
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(answer!!.botAnswer.text, share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
