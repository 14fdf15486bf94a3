package com.cyridex.feature_free_messages

import android.os.Looper
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.mainscreen.MainScreenViewState
import com.cyridex.chat.MainActivity
import com.cyridex.chat.idleUntil
import com.cyridex.chat.startProcessLifecycle
import com.cyridex.chat.tap
import com.cyridex.chat.tapLink
import com.cyridex.chat.withRemoteConfig
import com.cyridex.lib_config.ConfigKey
import org.robolectric.annotation.GraphicsMode
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.feature_free_messages.presentation.free_messages.FreeMessagesTutorialBottomSheet
import com.cyridex.feature_html_webview.presentation.HtmlWebViewFragment
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_design.view.ChatInput
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage
import ui.freemessages.tutorial.FreeMessagesInfo
import java.time.Duration

/** Free messages: the daily refill on resume for an unpaid user, the badge at the limit, the dashboard badge counting down, and its link to the tutorial sheet. */
@RunWith(RobolectricTestRunner::class)
class FreeMessagesTest {
    // Frames run only as the test advances the clock: the screens' looping (Lottie) animations would keep an idle
    // looper busy for ever.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private val storage get() = GlobalContext.get().get<KeyValueStorage>()

    @Test
    fun aPassedResetDateRefillsTheDailyCountAndTheNextResetIsTomorrow() {
        storage.putLong(StorageKey.FREE_MESSAGES_DATE, 1L)
        storage.putInt(StorageKey.FREE_MESSAGES, 0)
        startProcessLifecycle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // Unpaid: refilled to the configured daily limit (3)
            idleUntil { storage.getInt(StorageKey.FREE_MESSAGES) == 3 }
            assertTrue(storage.getLong(StorageKey.FREE_MESSAGES_DATE) > System.currentTimeMillis())

            // Before the next reset date a resume leaves the count as it is
            storage.putInt(StorageKey.FREE_MESSAGES, 1)
            controller.pause().resume()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(200)
            assertEquals(1, storage.getInt(StorageKey.FREE_MESSAGES))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun withNoFreeMessagesLeftTheBadgeOpensTheLimitsPaywall() {
        storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        storage.putLong(StorageKey.FREE_MESSAGES_DATE, System.currentTimeMillis() + 3_600_000)
        storage.putInt(StorageKey.FREE_MESSAGES, 0)
        startProcessLifecycle()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
            idleUntil { host.childFragmentManager.primaryNavigationFragment is MainScreenFragment }
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.freeMessages).actionView!!.performClick()

            idleUntil { host.childFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
            val page = host.childFragmentManager.primaryNavigationFragment!!.requireView() as WebView
            idleUntil { shadowOf(page).lastLoadedUrl != null }
            assertTrue(shadowOf(page).lastLoadedUrl.contains("/assets/common_banner/index.html"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theDashboardBadgeCountsDownWithEachMessageSent() {
        val server = AssistantApiServer().start()
        try {
            val main = launchMainScreen {
                storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
                storage.putLong(StorageKey.FREE_MESSAGES_DATE, System.currentTimeMillis() + 3_600_000)
                storage.putInt(StorageKey.FREE_MESSAGES, 3)
            }
            val dashboard = { main.childFragmentManager.findFragmentById(R.id.dashboardFragmentContainer)?.childFragmentManager?.primaryNavigationFragment?.view }
            val badge = { dashboard()?.findViewById<TextView>(R.id.label)?.text?.toString() }
            idleUntil { badge() == "3 free messages left. Get unlimited" }
            // The main screen's counter shows its first count without the roll
            val counter = { (main.viewModel.viewStateFlow.value as MainScreenViewState).numberFreeMessages }
            idleUntil { counter().count == 3 }
            assertEquals(FreeMessagesInfo(3, false), counter())

            // A question typed into the dashboard opens a chat with it; its send spends a free message
            val input = dashboard()!!.findViewById<ChatInput>(R.id.dashboardInput)!!
            input.text = "Hello"
            tap(input.findViewById(R.id.sendButton)!!)
            val host = main.requireParentFragment() as NavHostFragment
            val chat = { host.childFragmentManager.primaryNavigationFragment as? ChatFragment }
            idleUntil { chat()?.binding?.input?.text == "Hello" }
            tap(chat()!!.requireView().findViewById(R.id.sendButton)!!)
            idleUntil { storage.getInt(StorageKey.FREE_MESSAGES) == 2 }

            // Back on the dashboard, the badge counts one message less
            main.requireActivity().onBackPressedDispatcher.onBackPressed()
            idleUntil { badge() == "2 free messages left. Get unlimited" }
        } finally {
            server.stop()
        }
    }

    // Text is measured as drawn, so that the link's words have their place in the badge.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun withOneFreeMessageADayTheBadgeLinkExplainsThemAndItsPositiveButtonOffersTheSubscription() {
        // The remote config gives one free message a day, and it is not spent yet.
        withRemoteConfig(ConfigKey.FREE_MESSAGES_COUNT, "1") {
            val main = launchMainScreen {
                storage.putLong(StorageKey.FREE_MESSAGES_DATE, System.currentTimeMillis() + 3_600_000)
                storage.putInt(StorageKey.FREE_MESSAGES, 1)
            }
            val host = main.requireParentFragment() as NavHostFragment
            val dashboard = { main.childFragmentManager.findFragmentById(R.id.dashboardFragmentContainer)?.childFragmentManager?.primaryNavigationFragment?.view }
            val badge = { dashboard()?.findViewById<TextView>(R.id.label) }
            val tutorial = { host.childFragmentManager.fragments.filterIsInstance<FreeMessagesTutorialBottomSheet>().singleOrNull()?.takeIf { it.view != null } }
            val openTutorial = {
                idleUntil { badge()?.text?.toString() == "1 free messages left. Get unlimited" }
                tapLink(badge()!!, "Get unlimited")
                idleUntil { tutorial()?.binding?.descriptionTextView?.text?.isNotEmpty() == true }
                tutorial()!!.binding
            }

            // Its negative button closes it, back on the main screen.
            val sheet = openTutorial()
            assertEquals("You get 1 free messages every day.", sheet.descriptionTextView.text.toString())
            tap(sheet.negativeButton)
            idleUntil { tutorial() == null }
            assertTrue(host.childFragmentManager.primaryNavigationFragment is MainScreenFragment)

            // Back on it closes it too, with the app open and the sheet's entry gone.
            val mainDestination = host.navController.currentDestination
            openTutorial()
            val dialog = tutorial()!!.requireDialog()
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idleUntil { tutorial() == null }
            assertFalse(main.requireActivity().isFinishing)
            assertEquals(mainDestination, host.navController.currentDestination)

            // Its positive button opens the subscription screen on the creation limits.
            tap(openTutorial().positiveButton)
            idleUntil { host.childFragmentManager.primaryNavigationFragment is HtmlWebViewFragment }
            val page = host.childFragmentManager.primaryNavigationFragment!!.requireView() as WebView
            idleUntil { shadowOf(page).lastLoadedUrl != null }
            assertTrue(shadowOf(page).lastLoadedUrl.contains("/assets/common_banner/index.html"))
        }
    }
}
