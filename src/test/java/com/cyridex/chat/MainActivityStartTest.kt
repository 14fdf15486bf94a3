/*
 * Starts MainActivity under Robolectric and checks what a first start leaves behind: the
 * navigation host shows the splash screen, and the key-value storage holds session 1, a
 * first-launch timestamp and the limited-analytics flag. Calling the application's onCreate again
 * stands for a second process start, so the session counter and the timestamp are checked across
 * two starts. A second test writes a language into storage before the activity is built, then
 * reads it back from the activity's configuration.
 */
package com.cyridex.chat

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import storage.KeyValueStorage

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    /**
     * Read on each use, so it always gives the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as ChatApp

    // The onboarding stars pulse without end; paused frames keep the looper from running them forever.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun startShowsSplashAndCountsSessions() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the main looper so that the navigation graph's start destination is committed
        // before the test looks it up.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashScreenFragment)
        val storage = KeyValueStorage(app)
        assertEquals(1L, storage.getLong(StorageKey.SESSION))
        assertTrue(storage.contains(StorageKey.FIRST_LAUNCH_TIMESTAMP))
        assertTrue(storage.contains(StorageKey.IS_USER_WITH_LIMIT_ANALYTICS))

        // The app starts anew: a second launch counts session 2 and keeps the first launch time
        val firstLaunch = storage.getLong(StorageKey.FIRST_LAUNCH_TIMESTAMP)
        app.onCreate()
        assertEquals(2L, storage.getLong(StorageKey.SESSION))
        assertEquals(firstLaunch, storage.getLong(StorageKey.FIRST_LAUNCH_TIMESTAMP))
    }

    @Test
    fun storedLanguageIsApplied() {
        // Written before the activity exists, so it has to be picked up while the activity is
        // created.
        KeyValueStorage(app).putString(StorageKey.APP_LANGUAGE, "de")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals("de", activity.resources.configuration.locales[0].language)
    }
}
