/*
 * Checks that the haptic helper reads its on/off toggle from storage, performs the feedback only
 * while the toggle is on, and writes a change back to storage. feedbackOn polls the view's shadow
 * for up to about a second, because the feedback follows an IO load. The test must start Koin
 * itself, since the plain Application does not.
 */
package com.cyridex.lib_haptic.helper.impl

import android.app.Application
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import com.cyridex.di.AppKoin
import com.cyridex.lib_storage.storage.StorageKey
import haptic.HapticHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatHapticHelperImplTest {

    private fun feedbackOn(helper: HapticHelper): Int {
        val view = View(RuntimeEnvironment.getApplication())
        helper.performFeedback(view)
        // The load runs on IO; the feedback waits for it on the main looper.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric reports -1 until a haptic feedback has been performed, so any other
            // value ends the wait early.
            if (shadowOf(view).lastHapticFeedbackPerformed() != -1) return shadowOf(view).lastHapticFeedbackPerformed()
            Thread.sleep(10)
        }
        return shadowOf(view).lastHapticFeedbackPerformed()
    }

    @Test
    fun theStoredToggleDecidesTheFeedbackAndAChangeIsStored() {
        // The plain Application starts no Koin, so the container is started here before storage
        // and the helper are taken from it.
        AppKoin.start()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putBoolean(StorageKey.CHAT_HAPTIC_FEEDBACK_ENABLED, true)
        val helper = GlobalContext.get().get<HapticHelper>()

        assertEquals(HapticFeedbackConstants.CONTEXT_CLICK, feedbackOn(helper))
        assertTrue(helper.enabled)

        helper.setEnabled(false)

        assertEquals(-1, feedbackOn(helper))
        // Waits up to about a second, in 10 ms steps, for the stored flag to turn false, since
        // setEnabled's write lands later.
        repeat(100) { if (storage.getBoolean(StorageKey.CHAT_HAPTIC_FEEDBACK_ENABLED)) Thread.sleep(10) }
        // The default is true, so a key that was never written fails this assertion as well.
        assertFalse(storage.getBoolean(StorageKey.CHAT_HAPTIC_FEEDBACK_ENABLED, true))
    }
}
