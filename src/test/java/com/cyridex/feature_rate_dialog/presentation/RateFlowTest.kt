/*
 * Runs the rate-dialog requester against a bare Application and FragmentActivity. AppKoin.start
 * brings up the app's Koin modules and returns the recorder whose events are checked. launch asks
 * for the rate flow with a chat-enter result and a count of 3, then idles the main looper. Without
 * an override, the flow ends with no event and no stored version. Loading FakeReviewManager
 * replaces the review manager binding, and the flow then completes.
 */
package com.cyridex.feature_rate_dialog.presentation

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.util2.AppVersionProvider
import com.cyridex.di.AppKoin
import com.cyridex.feature_rate_dialog.domain.RateDialogPlacement
import com.cyridex.lib_storage.storage.StorageKey
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ratedialog.CheckPlatformRateDialogResult
import ratedialog.RateDialogRequester
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateFlowTest {
    /**
     * The placement and count come back as "chat_enter" and "3" in the reported event's
     * parameters.
     */
    private val result = CheckPlatformRateDialogResult(true, RateDialogPlacement.CHAT_ENTER, 3)

    private fun launch(): KeyValueStorage {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GlobalContext.get().get<RateDialogRequester>().launchRateFlow(result, activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Storage is fetched from Koin after the flow has run, so it is the instance the requester
        // writes to.
        return GlobalContext.get().get()
    }

    @Test
    fun withoutTheStoreTheFlowEndsAndNothingIsMarkedShown() {
        val analytics = AppKoin.start()

        val storage = launch()

        assertEquals("", storage.getString(StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION))
        assertEquals(emptyList<String>(), analytics.eventNames())
    }

    @Test
    fun aFinishedReviewFlowIsReportedAndMarksThisVersionShown() {
        val analytics = AppKoin.start()
        // This must follow AppKoin.start, because loadKoinModules adds to the running container
        // and overrides the earlier ReviewManager binding.
        loadKoinModules(module { single<ReviewManager> { FakeReviewManager(get()) } })

        val storage = launch()

        val event = analytics.events.single()
        assertEquals("rate_review_show", event.name)
        assertEquals(mapOf("place" to "chat_enter", "count" to "3"), event.eventParams(event.trackers.first()))
        // The version is written on the IO scope.
        val version = GlobalContext.get().get<AppVersionProvider>().getVersionName()
        // The write happens on another thread that idling the main looper does not run, so the
        // test waits up to 5 s; the final assertion fails if the deadline passes first.
        val deadline = System.currentTimeMillis() + 5_000
        while (storage.getString(StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION) != version && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertEquals("1.0", storage.getString(StorageKey.RATE_DIALOG_SHOWN_FOR_VERSION))
    }
}
