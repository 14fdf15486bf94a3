package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.FollowUpItem
import actions.UserMessageItem
import android.os.Looper
import com.cyridex.chat.MainActivity
import com.cyridex.chat.tap
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.assistant.AssistantApiServer
import java.time.Duration

/**
 * Follow-up questions, stop and error/retry on the chat screen as the app runs it: MainActivity's
 * navigation graph opened at the chat, its API host set to the stand-in assistant server.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFlowTest {
    private val chat = ChatScreenHarness()
    private val server get() = chat.server
    private val fragment get() = chat.fragment
    private val items get() = chat.items
    private val answers get() = items.filterIsInstance<BotMessageItem>()
    /**
     * Cast to the chat's adapter so the test can call its stop and retry callbacks directly.
     */
    private val adapter get() = fragment.binding.chatRecycler.adapter as ChatAdapter

    private fun openChat(server: AssistantApiServer) = chat.open(server)

    private fun send(text: String) = chat.send(text)

    private fun waitUntil(check: () -> Boolean) = chat.waitUntil(check)

    @After
    fun tearDown() = chat.stop()

    @Test
    fun threeMessagesInOneChatEachGetTheirAnswerAndEachRequestCarriesTheEarlierOnes() {
        openChat(AssistantApiServer())
        val texts = listOf("First question", "Second question", "Third question")
        // Each echo counts the system message, every earlier question and answer, and the new
        // question: 2 for the first, 4 for the second and 6 for the third.
        texts.forEachIndexed { index, text ->
            fragment.binding.input.text = text
            tap(chat.sendButton)
            // The input leaves its progress state when the answer is complete, so the next message goes.
            waitUntil { answers.size == index + 1 && !fragment.binding.input.inProgress }
            // Each request starts with the chat settings' system message.
            assertEquals("You said: \"$text\" (${2 * index + 2} messages, model gpt-3.5-turbo).", answers[index].botAnswer.text)
        }
        // Keeps only the requests whose last content is one of the typed texts, leaving out any
        // other request sent meanwhile.
        val requests = server.receivedRequests.map { it.getAsJsonArray("messages").map { m -> m.asJsonObject.get("content").asString } }
            .filter { it.last() in texts }
        // drop(1) removes the system message, so the third request holds q1, a1, q2, a2 and q3.
        assertEquals(listOf(texts[0], answers[0].botAnswer.text, texts[1], answers[1].botAnswer.text, texts[2]), requests[2].drop(1))
        // The second request equals the first four of those: system, q1, a1 and q2.
        assertEquals(requests[2].take(4), requests[1])
    }

    @Test
    fun followUpQuestionsFollowACompletedAnswerAndATapSendsOne() {
        openChat(AssistantApiServer())
        send("Hello there")

        waitUntil { fragment.viewModel.followUpDelegate.lastFollowUpJob?.isCompleted == true }
        val followUp = items.filterIsInstance<FollowUpItem>().single()
        assertEquals(items.indexOf(answers.single()) + 1, items.indexOf(followUp))
        // The questions asked for are built on the answer's text; the default one comes last.
        assertTrue(chat.sentContents[1].contains(answers.single().botAnswer.text))
        assertTrue(followUp.questions.size > 1)
        val question = followUp.questions.last()

        chat.tapText(chat.row(followUp), question)
        waitUntil { answers.size == 2 && answers[1].botAnswer.isFinished }

        assertEquals(question, items.filterIsInstance<UserMessageItem>()[1].userRequest.text)
        // This is the third content sent, after the question and the follow-up request.
        assertEquals(question, chat.sentContents[2])
    }

    @Test
    fun eachLineOfAStreamedChunkBecomesAFollowUpQuestionOfItsOwn() {
        openChat(AssistantApiServer())
        // The stand-in streams word by word, so the lines sent, echoed in the follow-up answer, come in one chunk.
        send("One\nTwo\nThree")

        waitUntil { fragment.viewModel.followUpDelegate.lastFollowUpJob?.isCompleted == true }
        assertTrue("Two" in items.filterIsInstance<FollowUpItem>().single().questions)
    }

    @Test
    fun stopEndsAStreamingAnswerWhereItIs() {
        openChat(AssistantApiServer(chunkDelayMillis = 300))
        send("Tell me a long story")
        // Waits for partial text, so that stop lands mid-stream.
        waitUntil { answers.singleOrNull()?.botAnswer?.text?.contains("said") == true }

        adapter.onStopGeneratingClicked()
        waitUntil { !answers.single().inProgress }
        val stopped = answers.single().botAnswer.text
        // Advances looper time, lets real time pass so more server chunks could arrive, then
        // drains again; the text must not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(stopped, answers.single().botAnswer.text)
        assertFalse(answers.single().botAnswer.isFinished)
        // A finished echo ends with a period, so a missing period shows the answer was cut.
        assertTrue(stopped.startsWith("You said:") && !stopped.endsWith("."))
        assertFalse(fragment.viewModel.state.value.isAnswerPending)
    }

    @Test
    fun aServerErrorShowsItsMessageAndRetrySendsAgain() {
        // A minimum app version of 999 makes the server reject this client as outdated.
        openChat(AssistantApiServer(minAppVersion = "999"))
        send("Hello there")

        waitUntil { items.filterIsInstance<UserMessageItem>().singleOrNull()?.notSent == true }
        assertEquals(fragment.getString(R.string.error_client_outdated), ShadowToast.getTextOfLatestToast())
        // Reset so the toast after the retry is counted from zero.
        ShadowToast.reset()

        adapter.onUnsentMessageClicked()
        waitUntil { server.receivedRequests.size == 2 && ShadowToast.shownToastCount() == 1 }

        assertEquals("Hello there", chat.sentContents[1])
        // single() shows that the retry reuses the unsent item instead of adding another.
        assertEquals("Hello there", items.filterIsInstance<UserMessageItem>().single().userRequest.text)
    }
}
