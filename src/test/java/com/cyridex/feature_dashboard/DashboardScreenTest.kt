/*
 * Launches the main screen and checks the dashboard shown in it. The suggestions and action
 * prompts must come from the action prompts file, and each kind of tap opens the chat with a
 * different argument: a prompt for an action prompt or the visualization suggestion, a query
 * string for the image suggestion. After each tap the test pops back and idles the main looper so
 * the dashboard is current again. The dashboard list is always looked up afresh, because returning
 * from the chat can give it a new view.
 */
package com.cyridex.feature_dashboard

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.ActionPromptItem
import app.dashboard.DashboardAdapter
import app.dashboard.SuggestionList
import com.cyridex.chat.row
import com.cyridex.chat.ChatApp
import com.cyridex.feature_main_screen.appNavController
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.chat.idleUntil
import com.cyridex.chat.tap
import com.cyridex.feature_main_screen.launchMainScreen
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs with ChatApp as the application, so the app's Koin container and startup work exist for the
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class DashboardScreenTest {
    /**
     * The dashboard lives in a nested host inside the main screen, and its current page's view
     * holds the recycler.
     */
    private fun dashboardList(main: MainScreenFragment) = main.childFragmentManager.findFragmentById(R.id.dashboardFragmentContainer)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.dashboardRecyclerView)!!

    /**
     * The one SuggestionList item holds the suggestions as a nested list.
     */
    private fun suggestions(adapter: DashboardAdapter) = adapter.currentList.filterIsInstance<SuggestionList>().single().suggestions

    /** The suggestion at [position] of the dashboard shown now. */
    private fun suggestion(main: MainScreenFragment, position: Int): View {
        val recycler = dashboardList(main)
        val adapter = recycler.adapter as DashboardAdapter
        idleUntil { adapter.currentList.any { it is SuggestionList } }
        // The suggestion row is looked up inside the nested recycler, which is the row of the
        // SuggestionList item.
        return (recycler.row(adapter.currentList.indexOfFirst { it is SuggestionList }) as RecyclerView).row(position)
    }

    @Test
    fun dashboardListsActionPromptsAndATapOpensTheChat() {
        val main = launchMainScreen()
        val nav = main.appNavController()
        val recycler = dashboardList(main)
        val adapter = recycler.adapter as DashboardAdapter
        // The adapter is given its list after loading, so the test polls until action prompts
        // arrive.
        idleUntil { adapter.currentList.any { it is ActionPromptItem } }

        // Suggestions of the first category, then every category's prompts, from R.raw.actionprompts
        assertEquals(listOf("text_from_photo", "text_to_image", "image_generation", "help_plan"), suggestions(adapter).map { it.prompt.id })
        // Exactly one suggestion, text_to_image, shows the "new" label.
        assertEquals("text_to_image", suggestions(adapter).single { it.isNewLabelVisible }.prompt.id)
        val actions = adapter.currentList.filterIsInstance<ActionPromptItem>()
        // The fifth action prompt item is write_post.
        assertEquals("write_post", actions[4].prompt.id)

        // Tapping an action prompt opens a chat with that prompt
        val row = recycler.row(adapter.currentList.indexOf(actions[4]))
        assertEquals("Write a post", row.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        tap(row)
        // The check runs straight after the tap, so the navigation has already updated the
        // destination.
        assertEquals(R.id.chatFragment, nav.currentDestination?.id)
        // Bundle.get(String) is deprecated but returns the prompt stored as a parcelable or
        // serializable argument.
        @Suppress("DEPRECATION")
        assertEquals(actions[4].prompt, nav.currentBackStackEntry!!.arguments!!.get("prompt"))
        nav.popBackStack()
        // Idling lets the pop finish, so the dashboard is shown again before the next lookup.
        shadowOf(Looper.getMainLooper()).idle()

        // The image suggestion opens a chat with its text as the query
        tap(suggestion(main, 2))
        // The image suggestion passes its text under "query" instead of a prompt.
        assertEquals(R.id.chatFragment, nav.currentDestination?.id)
        assertEquals("Draw a cozy cabin in the snowy mountains", nav.currentBackStackEntry!!.arguments!!.getString("query"))
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()

        // The visualization suggestion opens its prompt chat; back on the dashboard, its "new" label is gone
        tap(suggestion(main, 1))
        // This navigation completes later, so it is polled.
        idleUntil { nav.currentDestination?.id == R.id.chatFragment }
        @Suppress("DEPRECATION")
        assertEquals("text_to_image", (nav.currentBackStackEntry!!.arguments!!.get("prompt") as Prompt).id)
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // The list is looked up again, since returning from the chat can rebuild the dashboard's
        // views.
        val shown = dashboardList(main).adapter as DashboardAdapter
        // Opening the visualization prompt turns off its "new" label, and the dashboard must
        // reload to show that.
        idleUntil { shown.currentList.any { it is SuggestionList } && suggestions(shown).none { it.isNewLabelVisible } }
        assertEquals(emptyList<Any>(), suggestions(shown).filter { it.isNewLabelVisible })
    }
}
