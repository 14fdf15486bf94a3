/*
 * Tests the YouTube summary sheet from the main screen, against a local AssistantApiServer.
 * summarize points storage at that server, marks the user as subscribed, launches the main screen
 * and opens the sheet. It then enters the link, taps summarize and idles until the caller's done
 * predicate holds. The valid-link test follows the result into the chat, reads the saved
 * transcript through TextFilesRepository and sends a message whose request must carry that
 * transcript. The invalid-link test checks that the sheet stays open with its error.
 */
package com.cyridex.feature_youtube_summary

import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.chat.idleUntil
import actions.BotMessageItem
import actions.FileMessageItem
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_storage.storage.StorageKey
import com.cyridex.feature_youtube_summary.databinding.FragmentUploadYoutubeBinding
import openai.chat.gpt.assistantx.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import repository.TextFilesRepository
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage

/** YouTube summary sheet: a link is checked, its transcript fetched and saved, and a chat about it opens and summarizes it. */
@RunWith(RobolectricTestRunner::class)
class YoutubeSummaryTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own started server, which
     * stop shuts down afterwards.
     */
    private val server = AssistantApiServer().start()

    @After
    fun stop() = server.stop()


    /**
     * Binds to the view of the child fragment added last, which is the sheet while it is open.
     */
    private fun sheet(host: NavHostFragment) = FragmentUploadYoutubeBinding.bind(host.childFragmentManager.fragments.last().requireView())

    /** Opens the main screen, taps the YouTube summary feature, enters the link and taps summarize. */
    private fun summarize(link: String, done: (host: NavHostFragment) -> Boolean): NavHostFragment {
        val storage = GlobalContext.get().get<KeyValueStorage>()
        // The app sends its API calls to the local server's base URL stored under this key.
        storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
        storage.putLong(StorageKey.FREE_MESSAGES_DATE, 0L)
        // The billing check's cached answer: subscribed, so the feature opens without the paywall.
        val main = launchMainScreen { storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, true) }
        val host = main.requireParentFragment() as NavHostFragment
        main.viewModel.onYoutubeSummaryClicked()
        // The destination alone is not enough: sheet() calls requireView, so the fragment's view
        // must also exist.
        idleUntil(20_000) { host.navController.currentDestination?.id == R.id.uploadYoutubeBottomSheetFragment && host.childFragmentManager.fragments.last().view != null }
        val sheet = sheet(host)
        sheet.inputEditText.setText(link)
        sheet.summarizeButton.performClick()
        idleUntil(20_000) { done(host) }
        return host
    }

    @Test
    fun aValidLinkOpensAChatWithItsSummary() {
        val host = summarize("youtu.be/dQw4w9WgXcQ") { it.childFragmentManager.primaryNavigationFragment is ChatFragment }
        val chat = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        // The chat receives the saved transcript's id as its textId argument, and the repository
        // reads the text back by that id.
        val textId = chat.requireArguments().getString("textId")!!
        val text = GlobalContext.get().get<TextFilesRepository>().readText(textId)
        assertTrue(text, text.startsWith("This video is dQw4w9WgXcQ."))
        // A lambda, so every call reads the view model's latest state.
        val items = { chat.viewModel.state.value.items }
        idleUntil(20_000) { items().any { it is FileMessageItem } }
        val file = items().filterIsInstance<FileMessageItem>().single()
        assertEquals(Message.FileMessage.Source.YOUTUBE, file.fileMessage.source)

        // Asked for a summary, the server answers from a request that carries the video's transcript.
        chat.binding.input.onSendClicked!!.invoke("Summarize the video")
        idleUntil(20_000) { items().filterIsInstance<BotMessageItem>().singleOrNull()?.botAnswer?.isFinished == true }
        // The first request the server received must include the transcript text, and the answer
        // must start with the server's "You said:" echo.
        assertTrue(server.receivedRequests.first().toString().contains("This video is dQw4w9WgXcQ."))
        assertTrue(items().filterIsInstance<BotMessageItem>().single().botAnswer.text.startsWith("You said:"))
    }

    @Test
    fun anInvalidLinkShowsTheError() {
        val error = { host: NavHostFragment -> sheet(host).inputLayout.error }
        // A non-YouTube link; summarize returns as soon as the input layout shows an error.
        val host = summarize("https://vimeo.com/watch?v=1") { host -> error(host) != null }

        assertEquals(host.getString(R.string.youtube_error_invalid_url), error(host).toString())
        // The invalid link leaves navigation on the sheet.
        assertEquals(R.id.uploadYoutubeBottomSheetFragment, host.navController.currentDestination?.id)
    }
}
