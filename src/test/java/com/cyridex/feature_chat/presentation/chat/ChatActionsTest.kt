/*
 * Drives the chat screen through ChatScreenHarness with a subscribed user. The first test sends
 * one message, then for each of three actions in the More sheet checks that the matching preset
 * text reaches the server and that a new finished answer echoing it appears. The second test opens
 * a web-search chat and follows the search item until the answer replaces it and shows its
 * sources.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.SearchMessageItem
import android.os.Bundle
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.assistant.AssistantApiServer

/**
 * The bot answer's actions (regenerate, longer, shorter) and a web search chat, on the chat screen
 * as the app runs it against the stand-in assistant server; the user is a subscriber (cached answer).
 */
@RunWith(RobolectricTestRunner::class)
class ChatActionsTest {
    private val chat = ChatScreenHarness()
    private val server get() = chat.server
    private val items get() = chat.items
    /**
     * Read on every use, so it reflects the harness's current item list.
     */
    private val answers get() = items.filterIsInstance<BotMessageItem>()

    // The billing check's cached answer: a subscriber.
    private fun openChat(server: AssistantApiServer, args: Bundle? = null) = chat.open(server, subscribed = true, args = args)

    private fun send(text: String) = chat.send(text)

    private fun waitUntil(check: () -> Boolean) = chat.waitUntil(check)

    @After
    fun tearDown() = chat.stop()

    @Test
    fun regenerateLongerAndShorterEachSendTheirRequestAndShowTheNewAnswer() {
        openChat(AssistantApiServer())
        send("Hello there")
        waitUntil { answers.singleOrNull()?.botAnswer?.isFinished == true }

        // The buttons in the sheet under More, and the texts of R.raw.pred_actions ids 0, 1 and 2.
        listOf(
            "Regenerate" to "Regenerate response",
            "Make it longer" to "Make it longer",
            "Make it shorter" to "Make it shorter",
        ).forEachIndexed { index, (button, text) ->
            chat.tapText(chat.actionsOf(answers.last()), "More")
            chat.tapText(chat.sheet(), button)
            // There is one answer for the message plus one per action: 2 after the first action
            // and 4 after the third.
            waitUntil { answers.size == index + 2 && answers.last().botAnswer.isFinished }

            // The sent contents are passed as the failure message, to show what actually went out.
            assertTrue(chat.sentContents.toString(), text in chat.sentContents)
            assertTrue(answers.last().botAnswer.text, answers.last().botAnswer.text.startsWith("You said: \"$text\""))
        }
    }

    @Test
    fun aWebSearchShowsItsOperationAndTheAnswerCarriesItsSources() {
        // Chunks sent 200 ms apart keep the search item on screen long enough to be seen.
        openChat(AssistantApiServer(chunkDelayMillis = 200), Bundle().apply { putBoolean("withWebSearch", true) })
        send("Weather in Paris today")

        waitUntil { items.any { it is SearchMessageItem } }
        val search = items.filterIsInstance<SearchMessageItem>().single()
        assertEquals("Searching the web for: Weather in Paris today", search.searchOperationAnswer.text)

        waitUntil { answers.singleOrNull()?.botAnswer?.isFinished == true }
        // Only the first request is checked for the web-search flag.
        assertTrue(server.receivedRequests[0].get("function_web_search").asBoolean)
        assertEquals(listOf("About Weather", "About Paris", "About today"), answers.single().webSources.map { it.source.title })
        // Once the answer has finished, the search item is gone.
        assertTrue(items.none { it is SearchMessageItem })
        // The sources show under their heading.
        val row = ItemBotMessageBinding.bind(chat.row(answers.single()))
        // There are three sources, so three link rows once the list lays them out.
        waitUntil { row.sourceLinkRecycler.childCount == 3 }
        assertTrue(row.sourcesTextView.isShown && row.sourcesTextView.text.isNotEmpty())
    }
}
