package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.UserMessageItem
import android.content.ClipboardManager
import android.content.Intent
import com.cyridex.chat.MainActivity
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.assistant.AssistantApiServer

/**
 * The chat screen as the app runs it (MainActivity under ChatApp, Koin's featureChatModule), its
 * API host set to the stand-in assistant server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val chat = ChatScreenHarness()
    private val server get() = chat.server
    private val fragment get() = chat.fragment
    private val items get() = chat.items
    private val answer get() = items.filterIsInstance<BotMessageItem>().lastOrNull()

    private fun openChat(server: AssistantApiServer = AssistantApiServer()) = chat.open(server)

    private fun send(text: String) = chat.send(text)

    private fun waitUntil(check: () -> Boolean) = chat.waitUntil(check)

    @After
    fun tearDown() = chat.stop()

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
