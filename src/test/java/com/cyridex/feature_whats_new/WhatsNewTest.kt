/*
 * Covers the what's-new feature in two parts, the required check read from storage and the bottom
 * sheet. The first test runs CheckWhatsNewRequiredUseCase against KeyValueStorage, both taken from
 * the global Koin container. It resets the stored state to show that the check is true once and
 * then false. The second test hosts the sheet in a bare AppCompatActivity, waits until every
 * WhatsNewItem is listed, taps the first row's button and reads the chosen item from the fragment
 * result.
 */
package com.cyridex.feature_whats_new

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.chat.row
import com.cyridex.chat.tap
import com.cyridex.feature_whats_new.domain.WhatsNewItem
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import com.cyridex.lib_storage.storage.StorageKey
import kotlinx.coroutines.runBlocking
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStorage
import usecase.CheckWhatsNewRequiredUseCase
import whatsnew.WhatsNewViewHolder

@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    /**
     * A getter, so every use reads whatever Koin context is current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun sheetIsRequiredOnceAfterTheFirstSession() = runBlocking {
        val storage = koin.get<KeyValueStorage>()
        val check = koin.get<CheckWhatsNewRequiredUseCase>()

        // ChatApp counted the first session: the items are remembered but not shown
        assertEquals(1L, storage.getLong(StorageKey.SESSION))
        assertFalse(check())

        storage.putString(StorageKey.WHATS_NEW_CONTENT_SHOWN, "")
        storage.putLong(StorageKey.SESSION, 2L)
        // With an empty shown list and session 2, every item counts as unseen, so the check
        // reports true.
        assertTrue(check())
        // Shown once: the next check finds nothing new
        assertFalse(check())
    }

    @Test
    fun sheetShowsItsItemsAndReturnsTheChosenOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(R.style.AppTheme)
        }.setup().get()
        var chosen: WhatsNewItem? = null
        // The same string serves as the result request key and as the bundle key the item is read
        // from.
        activity.supportFragmentManager.setFragmentResultListener("WHATS_NEW_REQUEST_KEY", activity) { _, result ->
            @Suppress("DEPRECATION")
            chosen = result.getSerializable("WHATS_NEW_REQUEST_KEY") as WhatsNewItem
        }
        val sheet = WhatsNewBottomSheetFragment()
        sheet.show(activity.supportFragmentManager, "whats_new")
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = sheet.requireDialog().findViewById<RecyclerView>(R.id.whatsNewRecycler)!!
        // Polls for up to 5 seconds, idling the main looper and sleeping between checks, until the
        // adapter holds one row per WhatsNewItem entry.
        val end = System.currentTimeMillis() + 5000
        while (recycler.adapter?.itemCount != WhatsNewItem.entries.size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WhatsNewItem.entries.size, recycler.adapter!!.itemCount)

        val first = recycler.getChildViewHolder(recycler.row(0)) as WhatsNewViewHolder
        // The first row is expected to be DOC_MASTER, the item whose title is checked here and
        // which is asserted as the chosen one.
        assertEquals(activity.getString(R.string.whats_new_doc_master_title), first.binding.title.text.toString())
        tap(first.binding.positiveButton)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(WhatsNewItem.DOC_MASTER, chosen)
        // Choosing an item also dismisses the sheet, so its tag no longer finds a fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag("whats_new"))
    }
}
