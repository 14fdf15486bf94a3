package com.cyridex.feature_youtube_summary

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.cyridex.chat.MainActivity
import com.cyridex.lib_storage.storage.StorageKey
import com.cyridex.feature_youtube_summary.databinding.FragmentUploadYoutubeBinding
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
import repository.TextFilesRepository
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage

/** YouTube summary sheet: a link is checked, its transcript fetched from the API host and saved, and its text id handed on. */
@RunWith(RobolectricTestRunner::class)
class YoutubeSummaryTest {
    private val server = AssistantApiServer().start()

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun sheet(host: NavHostFragment) = FragmentUploadYoutubeBinding.bind(host.childFragmentManager.fragments.last().requireView())

    /** Opens the sheet over the app, enters the link and taps summarize; the text id handed on, if any. */
    private fun summarize(link: String, done: (host: NavHostFragment, textId: () -> String?) -> Boolean): Pair<NavHostFragment, String?> {
        GlobalContext.get().get<KeyValueStorage>().putString(StorageKey.API_ENV_HOST, server.baseUrl)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        var textId: String? = null
        host.childFragmentManager.setFragmentResultListener("UPLOAD_YOUTUBE_REQUEST_KEY", activity) { key, bundle -> textId = bundle.getString(key) }
        host.navController.navigate(R.id.openYoutubeSummaryFeature)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = sheet(host)
        sheet.inputEditText.setText(link)
        sheet.summarizeButton.performClick()
        waitFor { done(host) { textId } }
        return host to textId
    }

    @Test
    fun aValidLinksTranscriptIsSavedAndHandedOn() {
        val (_, textId) = summarize("youtu.be/dQw4w9WgXcQ") { _, id -> id() != null }

        val text = GlobalContext.get().get<TextFilesRepository>().readText(textId!!)
        assertTrue(text, text.startsWith("This video is dQw4w9WgXcQ."))
    }

    @Test
    fun anInvalidLinkShowsTheError() {
        val error = { host: NavHostFragment -> sheet(host).inputLayout.error }
        val (host, textId) = summarize("https://vimeo.com/watch?v=1") { host, _ -> error(host) != null }

        assertEquals(host.getString(R.string.youtube_error_invalid_url), error(host).toString())
        assertEquals(null, textId)
    }
}
