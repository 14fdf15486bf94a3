package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.FollowUpItem
import actions.UserMessageItem
import android.os.Looper
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.billing.model.LifecycleAwareObserver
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
import org.robolectric.shadows.ShadowToast
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage
import java.time.Duration

/**
 * Follow-up questions, stop and error/retry on the chat screen as the app runs it: MainActivity's
 * navigation graph opened at the chat, its API host set to the stand-in assistant server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFlowTest {
    private lateinit var server: AssistantApiServer
    private lateinit var fragment: ChatFragment

    private val items get() = fragment.viewModel.state.value.items
    private val answers get() = items.filterIsInstance<BotMessageItem>()
    private val adapter get() = fragment.binding.chatRecycler.adapter as ChatAdapter
    private fun lastContent(index: Int) =
        server.receivedRequests[index].getAsJsonArray("messages").let { it[it.size() - 1] }
            .asJsonObject.get("content").asString

    private fun openChat(server: AssistantApiServer) {
        this.server = server.start()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
        // A daily refill of free messages is due, so the screen refills them.
        storage.putLong(StorageKey.FREE_MESSAGES_DATE, 0L)
        // The billing check's cached answer: no subscription.
        storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, false)
        // Onboarding was seen, so the splash does not open its endlessly scrolling pages.
        storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        // The app's graph is started at its chat destination before the splash gets to route.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        activity.lifecycle.addObserver(GlobalContext.get().get<LifecycleAwareObserver>())
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        val graph = host.navController.navInflater.inflate(R.xml.app_main_navigation_graph)
        (graph.findNode(R.id.feature_main_screen_navigation_graph) as NavGraph).setStartDestination(R.id.chatFragment)
        graph.setStartDestination(R.id.feature_main_screen_navigation_graph)
        host.navController.setGraph(graph, null)
        controller.start().postCreate(null).resume().visible()
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ChatFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        waitUntil { storage.getInt(StorageKey.FREE_MESSAGES) > 0 }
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
    fun followUpQuestionsFollowACompletedAnswerAndATapSendsOne() {
        openChat(AssistantApiServer())
        send("Hello there")

        waitUntil { fragment.viewModel.followUpDelegate.lastFollowUpJob?.isCompleted == true }
        val followUp = items.filterIsInstance<FollowUpItem>().single()
        assertEquals(items.indexOf(answers.single()) + 1, items.indexOf(followUp))
        // The questions asked for are built on the answer's text; the default one comes last.
        assertTrue(lastContent(1).contains(answers.single().botAnswer.text))
        assertTrue(followUp.questions.size > 1)
        val question = followUp.questions.last()

        adapter.onFollowUpQuestionClicked(question, followUp.questions.lastIndex)
        waitUntil { answers.size == 2 && answers[1].botAnswer.isFinished }

        assertEquals(question, items.filterIsInstance<UserMessageItem>()[1].userRequest.text)
        assertEquals(question, lastContent(2))
    }

    @Test
    fun stopEndsAStreamingAnswerWhereItIs() {
        openChat(AssistantApiServer(chunkDelayMillis = 300))
        send("Tell me a long story")
        waitUntil { answers.singleOrNull()?.botAnswer?.text?.contains("said") == true }

        adapter.onStopGeneratingClicked()
        waitUntil { !answers.single().inProgress }
        val stopped = answers.single().botAnswer.text
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(stopped, answers.single().botAnswer.text)
        assertFalse(answers.single().botAnswer.isFinished)
        assertTrue(stopped.startsWith("You said:") && !stopped.endsWith("."))
        assertFalse(fragment.viewModel.state.value.isAnswerPending)
    }

    @Test
    fun aServerErrorShowsItsMessageAndRetrySendsAgain() {
        openChat(AssistantApiServer(minAppVersion = "999"))
        send("Hello there")

        waitUntil { items.filterIsInstance<UserMessageItem>().singleOrNull()?.notSent == true }
        assertEquals(fragment.getString(R.string.error_client_outdated), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()

        adapter.onUnsentMessageClicked()
        waitUntil { server.receivedRequests.size == 2 && ShadowToast.shownToastCount() == 1 }

        assertEquals("Hello there", lastContent(1))
        assertEquals("Hello there", items.filterIsInstance<UserMessageItem>().single().userRequest.text)
    }
}
