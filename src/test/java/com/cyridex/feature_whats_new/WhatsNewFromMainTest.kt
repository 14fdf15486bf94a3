/*
 * Checks that the main screen opens the what's-new sheet by itself when storage says items are
 * due, and that the sheet stays closed on a later launch once it has been dismissed. The lambda
 * given to launchMainScreen seeds storage before the screen starts. After the close tap, the
 * navigation controller must be back on the main screen, and a second launch must leave it there.
 */
package com.cyridex.feature_whats_new

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.cyridex.chat.ChatApp
import com.cyridex.chat.idleUntil
import com.cyridex.chat.tap
import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.feature_whats_new.presentation.WhatsNewBottomSheetFragment
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class WhatsNewFromMainTest {
    @Test
    fun whatsNewOpensFromMainAndNotAgainAfterItIsClosed() {
        // A later session, with items the user has not been shown yet
        val main = launchMainScreen {
            KeyValueStorage(RuntimeEnvironment.getApplication()).apply {
                // These are the same values that make the check return true in WhatsNewTest: an
                // empty shown list and a session count of 2.
                putString(StorageKey.WHATS_NEW_CONTENT_SHOWN, "")
                putLong(StorageKey.SESSION, 2L)
            }
        }
        val nav = main.findNavController()
        idleUntil { nav.currentDestination?.id == R.id.whatsNewBottomSheetFragment }
        assertEquals(R.id.whatsNewBottomSheetFragment, nav.currentDestination?.id)

        val host = main.parentFragment as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<WhatsNewBottomSheetFragment>().single()
        tap(sheet.requireDialog().findViewById(R.id.closeButton)!!)
        // Idling runs the dismissal and the navigation pop that follows the close tap.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainScreenFragment, nav.currentDestination?.id)

        // A new launch of the main screen: once its check has had time to run, no sheet has opened
        val again = launchMainScreen()
        // idleUntil serves as a timed wait here: its predicate becomes true only after two seconds
        // of wall clock, so the main looper keeps running queued work for that long.
        val end = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > end }
        assertEquals(R.id.mainScreenFragment, again.findNavController().currentDestination?.id)
    }
}
