package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.UserMessageItem
import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import com.cyridex.chat.MainActivity
import com.cyridex.chat.tap
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.presentation.info.GptModelsInfoBottomSheetFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionType
import com.cyridex.feature_html_webview.presentation.HtmlWebViewFragment
import openai.chat.gpt.assistantx.R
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
    fun theFreeMessagesBadgeCountsDownAsMessagesAreSent() {
        openChat()
        val badge = fragment.binding.freeMessages2
        val label = { badge.findViewById<TextView>(R.id.label)!!.text.toString() }
        // The unpaid user's daily three
        waitUntil { badge.isShown && label() == "3 free messages left. Get unlimited" }

        send("Hello there")
        waitUntil { label() == "2 free messages left. Get unlimited" }
        assertTrue(badge.isShown)
    }

    @Test
    fun gpt4OpensTheModelsInfoOnceThenTheSubscriptionScreen() {
        val switchShown = bundleOf("isModelSwitchVisible" to true)
        chat.open(AssistantApiServer(), args = switchShown)
        val screens = fragment.parentFragmentManager
        fragment.binding.modelSwitch.onModelSelected!!.invoke(GptModel.GPT4)
        waitUntil { screens.fragments.any { it is GptModelsInfoBottomSheetFragment && it.view != null } }
        val sheet = screens.fragments.filterIsInstance<GptModelsInfoBottomSheetFragment>().single()
        tap(sheet.requireView().findViewById(R.id.gotItButton)!!)
        // The unpaid user is offered the subscription.
        waitUntil { screens.primaryNavigationFragment is HtmlWebViewFragment }

        // The info opened once: in the next chat GPT-4 goes straight to the subscription screen.
        chat.stop()
        chat.open(AssistantApiServer(), args = switchShown)
        fragment.binding.modelSwitch.onModelSelected!!.invoke(GptModel.GPT4)
        waitUntil { fragment.parentFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
        assertTrue(fragment.parentFragmentManager.fragments.none { it is GptModelsInfoBottomSheetFragment })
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
