/*
 * Opens MainActivity with its navigation graph started at the chat, pointed at an
 * AssistantApiServer, and gives the chat tests their shared tools. open() must run first: it
 * starts the server, writes the storage keys the chat reads on start, builds the activity and
 * waits until the ChatFragment is primary. The fragment is then used to send messages, find rows,
 * sheets and text, and tap them. waitUntil drives Robolectric's paused main looper while
 * background work runs, and stop() ends the server and clears the file provider's static cache, so
 * a later open begins afresh.
 */
package com.cyridex.feature_chat.presentation.chat

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.billing.model.LifecycleAwareObserver
import com.cyridex.chat.row
import com.cyridex.chat.MainActivity
import com.cyridex.chat.tap
import com.cyridex.lib_storage.storage.StorageKey
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.assistant.AssistantApiServer
import storage.KeyValueStorage
import java.time.Duration

/**
 * The chat screen as the app runs it, for the chat tests: MainActivity's navigation graph opened at the
 * chat, its API host set to the stand-in assistant server.
 */
class ChatScreenHarness {
    /**
     * Set by open(); reading either before open() throws because they are lateinit.
     */
    lateinit var server: AssistantApiServer
    lateinit var fragment: ChatFragment

    /**
     * Read from the view model's state rather than the adapter, so it can be ahead of the list,
     * whose diff is applied later.
     */
    val items get() = fragment.viewModel.state.value.items

    /** The last message's text of each request the server got, oldest first. */
    val sentContents
        get() = server.receivedRequests.toList().map { request ->
            request.getAsJsonArray("messages").let { it[it.size() - 1] }.asJsonObject.get("content").asString
        }

    fun open(server: AssistantApiServer, subscribed: Boolean = false, args: Bundle? = null) {
        // Cleared before the activity exists, so no folder cached by an earlier test is used to
        // share this test's files.
        forgetSharedFolders()
        // start() returns the server, which is kept so the test can read its received requests and
        // switch its behaviour later.
        this.server = server.start()
        val storage = GlobalContext.get().get<KeyValueStorage>()
        storage.putString(StorageKey.API_ENV_HOST, server.baseUrl)
        // A daily refill of free messages is due, so the screen refills them.
        if (!subscribed) storage.putLong(StorageKey.FREE_MESSAGES_DATE, 0L)
        // The billing check's cached answer.
        storage.putBoolean(StorageKey.HAS_SUBSCRIPTION, subscribed)
        // Onboarding was seen, so the splash does not open its endlessly scrolling pages.
        storage.putBoolean(StorageKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
        // The app's graph is started at its chat destination before the splash gets to route.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        // The billing manager follows the process lifecycle, which androidx.startup does not start
        // under Robolectric; the activity's lifecycle stands in for it.
        activity.lifecycle.addObserver(GlobalContext.get().get<LifecycleAwareObserver>())
        // The app's own navigation host, which already has its graph's views; the graph is set
        // again below before the activity starts.
        val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
        // Inflated fresh, so changing start destinations here does not touch the graph the app set
        // during create.
        val graph = host.navController.navInflater.inflate(R.xml.app_main_navigation_graph)
        (graph.findNode(R.id.feature_main_screen_navigation_graph) as NavGraph).setStartDestination(R.id.chatFragment)
        // The root starts at the main screen graph, which in turn starts at the chat, so the chat
        // opens inside the main screen's graph.
        graph.setStartDestination(R.id.feature_main_screen_navigation_graph)
        // The arguments go to the start destination chain, which is how tests pass chat flags such
        // as the model switch.
        host.navController.setGraph(graph, args)
        // Runs the rest of the activity lifecycle so that views attach, are measured and can be
        // tapped.
        controller.start().postCreate(null).resume().visible()
        // Navigation commits its fragment transaction later on the main looper, so the chat is
        // only reachable after looping.
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ChatFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as ChatFragment
        // Waits for the free-message refill to be stored, so tests that count messages start from
        // the refilled value.
        if (!subscribed) waitUntil { storage.getInt(StorageKey.FREE_MESSAGES) > 0 }
    }

    /**
     * Calls the input's send callback directly with the text, without using the text field or the
     * button.
     */
    fun send(text: String) = fragment.binding.input.onSendClicked!!.invoke(text)

    /** The input's send button, which is its microphone while the input is empty. */
    val sendButton: View get() = fragment.requireView().findViewById(R.id.sendButton)!!

    /** The chat list's row of [item], scrolled into sight once the list shows it. */
    fun row(item: Any): View = fragment.binding.chatRecycler.row(items.indexOf(item))

    /** The buttons under the message of [item]. */
    fun actionsOf(item: Any): View = row(item).findViewById(R.id.actionRecycler)!!

    /** The window of the sheet or dialog that the chat opened last, once it shows. */
    fun sheet(): View {
        // A dialog fragment is added before its dialog shows, so this waits until the newest
        // fragment's dialog is showing.
        waitUntil { (fragment.parentFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.isShowing == true }
        return (fragment.parentFragmentManager.fragments.last() as DialogFragment).dialog!!.window!!.decorView
    }

    /** Scrolls the view under [parent] that shows [text] into sight and taps it, as a user would. */
    fun tapText(parent: View, text: String) {
        // Declared outside the poll so the views found in the last successful poll can be tapped
        // after it.
        val found = ArrayList<View>()
        // findViewsWithText appends to the list, so it is cleared on each poll; it matches any
        // text containing the string, ignoring case, and only a view that is shown counts.
        waitUntil { found.apply { clear(); parent.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
        tapShown(found.first { it.isShown })
    }

    /** Scrolls [view] into sight and taps it. */
    fun tapShown(view: View) {
        // The true flag scrolls at once rather than animating, so the tap lands on the view's new
        // position.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        tap(view)
    }

    /** Bounded: the input's progress animation keeps asking for frames while an answer streams. */
    fun waitUntil(check: () -> Boolean) {
        // A ten-second bound, so a condition that never holds fails the test instead of hanging
        // it.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            // The failure message lists the current items; runCatching keeps it from throwing when
            // the fragment was never set.
            assertTrue("timed out: ${runCatching { items }.getOrNull()}", System.currentTimeMillis() < end)
            // Advances the paused main looper's clock by 50 ms and runs what falls due, and the
            // sleep gives background threads such as the server and the list diff time to make
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // One more step after the condition holds, so work posted as a result of it, such as a
        // rebind, has run before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun stop() {
        // A test may have stopped the server itself.
        runCatching { server.stop() }
        forgetSharedFolders()
    }

    /** The file provider keeps the folders of the test that first shared a file, while each test has its own. */
    private fun forgetSharedFolders() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
