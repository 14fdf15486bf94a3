/*
 * Starts the app as a returning user on its main screen and reads its navigation state, and tests
 * the bottom tabs with these helpers. launchMainScreen writes the onboarding and subscription keys
 * to key-value storage before the activity is built, so the app's start-up reads them. It then
 * waits until the nav host's primary fragment is the main screen. The extension functions read two
 * navigation controllers: the outer one that holds whole screens, and the inner one of the tab
 * container. In the inner controller, the parent graph of the current destination identifies the
 * tab that is shown.
 */
package com.cyridex.feature_main_screen

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.cyridex.chat.ChatApp
import com.cyridex.chat.MainActivity
import com.cyridex.chat.idleUntil
import com.cyridex.chat.tap
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.KeyValueStorage

/** Launches the app for a user who has been through onboarding and waits for the main screen. */
fun launchMainScreen(prepare: () -> Unit = {}): MainScreenFragment {
    // A returning user: onboarding was shown and the subscription check of the last session (none) is cached
    val storage = KeyValueStorage(RuntimeEnvironment.getApplication())
    storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
    storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, false)
    // prepare runs after the default keys are written and before the activity is built, so any key
    // it writes still lands before start-up reads storage and can override the defaults.
    prepare()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
    // setup() only drives the activity to resumed, and the start destination is reached later on
    // the main looper, so the helper polls until the primary navigation fragment becomes the main
    // screen.
    idleUntil { host.childFragmentManager.primaryNavigationFragment is MainScreenFragment }
    return host.childFragmentManager.primaryNavigationFragment as MainScreenFragment
}

/**
 * The app's nav controller. The chat screen is branch chat's and tested there: here its destination opens a
 * bare Fragment, so that the navigation to it (destination and arguments) is checked alone.
 */
fun MainScreenFragment.appNavController(): NavController {
    // setClassName changes the chat destination in the controller's own graph, so this must run
    // before anything navigates to chat; the same controller is returned for the assertions.
    val nav = findNavController()
    ((nav.graph.findNode(R.id.feature_main_screen_navigation_graph) as NavGraph)
        .findNode(R.id.chatFragment) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name)
    return nav
}

/** The main screen's tab container. */
fun MainScreenFragment.tabs() =
    (childFragmentManager.findFragmentById(R.id.dashboardFragmentContainer) as NavHostFragment).navController

/** The tab (graph) shown in the main screen's tab container. */
fun MainScreenFragment.tabGraph(): Int? = tabs().currentDestination?.parent?.id

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class MainScreenTest {
    @Test
    fun returningUserReachesMainAndBottomNavigationSwitchesTabs() {
        // The For You sheet was seen, so it does not cover the tabs when the prompts open
        val main = launchMainScreen { KeyValueStorage(RuntimeEnvironment.getApplication()).putBoolean(StorageKey.FOR_YOU_BOTTOM_SHEET_SHOWN, true) }
        // Right after launch, before any tap, the tab container shows the dashboard graph.
        assertEquals(R.id.feature_dashboard_navigation_graph, main.tabGraph())

        // Each tab is tapped where it shows
        val bottomNavigation = main.binding.bottomNavigationView
        // Dashboard is listed last, so the loop leaves the starting tab and comes back to it,
        // which also checks that switching back works.
        for (tab in listOf(R.id.feature_prompts_selection_navigation_graph, R.id.feature_history_navigation_graph, R.id.feature_dashboard_navigation_graph)) {
            tap(bottomNavigation.findViewById(tab)!!)
            // The switch happens on the looper, so the assertion waits until the container's
            // destination has moved into the tapped graph.
            idleUntil { main.tabGraph() == tab }
            assertEquals(tab, main.tabGraph())
        }
    }
}
