/*
 * Exercises the history tab on the real main screen. Two chats are saved through
 * ChatDataRepository before launch, and the tab is opened from the bottom navigation. Rows are
 * read from the RecyclerView's attached children through their view holders' bindings. Tests then
 * tap a row to open its chat, or use a row's menu sheet to rename or delete it, and check both the
 * shown list and the repository.
 */
package com.cyridex.feature_history

import android.os.Looper
import android.widget.EditText
import java.time.Duration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryViewHolder
import com.cyridex.chat.ChatApp
import com.cyridex.feature_history.databinding.ItemHistoryChatBinding
import com.cyridex.feature_history.presentation.ItemMenuBottomSheetFragment
import com.cyridex.feature_main_screen.appNavController
import com.cyridex.chat.idleUntil
import com.cyridex.chat.tap
import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.feature_main_screen.presentation.MainScreenFragment
import com.cyridex.feature_rename_chat.presentation.RenameChatBottomSheetFragment
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class HistoryScreenTest {
    /**
     * Resolved on each access, so it reads the repository of the current Koin context.
     */
    private val repository get() = GlobalContext.get().get<ChatDataRepository>()

    /**
     * "new" is saved at 5_000 and "old" at 1_000, so newest-first order puts "Dinner recipe"
     * first.
     */
    private fun saveChats() = runBlocking {
        repository.saveMessage(Message.UserRequest(timestamp = 1_000, chatId = "old", text = "Trip ideas"))
        repository.saveMessage(Message.UserRequest(timestamp = 5_000, chatId = "new", text = "Dinner recipe"))
    }

    /**
     * Runs all work queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the history tab and returns its list once it shows [count] chats. */
    private fun MainScreenFragment.openHistory(count: Int): RecyclerView {
        tap(binding.bottomNavigationView.findViewById(R.id.feature_history_navigation_graph)!!)
        // After the tap, the tabs host's primary fragment is the history screen, whose view holds
        // the list.
        val list = tabsHost().childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.historyRecyclerView)!!
        // Waits until exactly count rows are bound, so callers start from a filled list.
        idleUntil { shownNames(list).size == count }
        return list
    }

    private fun MainScreenFragment.tabsHost() = childFragmentManager.findFragmentById(R.id.dashboardFragmentContainer) as NavHostFragment

    /**
     * Only attached children are read, so only rows on screen; bindings of another type are
     * skipped by mapNotNull.
     */
    private fun rows(list: RecyclerView): List<ItemHistoryChatBinding> =
        (0 until list.childCount).mapNotNull { ((list.getChildViewHolder(list.getChildAt(it)) as HistoryViewHolder).binding as? ItemHistoryChatBinding) }

    private fun shownNames(list: RecyclerView) = rows(list).map { it.nameTextView.text.toString() }

    /**
     * single() fails when the sheet is absent or shown twice, so each call also checks that
     * exactly one is open.
     */
    private inline fun <reified T : Fragment> MainScreenFragment.sheet(): DialogFragment =
        tabsHost().childFragmentManager.fragments.filterIsInstance<T>().single() as DialogFragment

    @Test
    fun historyListsSavedChatsNewestFirstAndATapOpensTheChat() {
        saveChats()
        val main = launchMainScreen()
        val nav = main.appNavController()
        val list = main.openHistory(2)
        // Newest first: 5_000 before 1_000.
        assertEquals(listOf("Dinner recipe", "Trip ideas"), shownNames(list))

        // Row 1 is the older chat, "old".
        tap(rows(list)[1].topView)

        assertEquals(R.id.chatFragment, nav.currentDestination?.id)
        // The opened chat's chatId argument is the id of the tapped row.
        assertEquals("old", nav.currentBackStackEntry!!.arguments!!.getString("chatId"))
    }

    @Test
    fun renameFromTheItemMenuShowsTheNewNameInHistory() {
        saveChats()
        val main = launchMainScreen()
        val list = main.openHistory(2)

        // Opens the menu of row 1, the "old" chat.
        tap(rows(list)[1].menuButton)
        tap(main.sheet<ItemMenuBottomSheetFragment>().requireDialog().findViewById(R.id.renameButton)!!)
        // The history screen asks after a 200 ms pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val rename = main.sheet<RenameChatBottomSheetFragment>().requireDialog()
        // The rename field is prefilled with the chat's current name.
        idleUntil { rename.findViewById<EditText>(R.id.textInputEditText)!!.text.toString() == "Trip ideas" }
        rename.findViewById<EditText>(R.id.textInputEditText)!!.setText("Summer trip")
        // Lets the text change be processed before the proceed button is tapped.
        idle()
        tap(rename.findViewById(R.id.proceedButton)!!)

        idleUntil { "Summer trip" in shownNames(list) }
        // The renamed chat keeps its place, since the order is by time.
        assertEquals(listOf("Dinner recipe", "Summer trip"), shownNames(list))
        // The new name is also stored in the repository.
        assertEquals("Summer trip", runBlocking { repository.getChatName("old") })
    }

    @Test
    fun deleteFromTheItemMenuRemovesTheChatFromHistoryAndTheDatabase() {
        saveChats()
        val main = launchMainScreen()
        val list = main.openHistory(2)

        // Row 0 is the "new" chat.
        tap(rows(list)[0].menuButton)
        tap(main.sheet<ItemMenuBottomSheetFragment>().requireDialog().findViewById(R.id.deleteButton)!!)
        // The history screen asks after a 200 ms pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The confirmation is the latest dialog shown.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton)!!)

        idleUntil { shownNames(list) == listOf("Trip ideas") }
        assertEquals(listOf("Trip ideas"), shownNames(list))
        // Deleting removes the chat's messages as well as its row, leaving one chat in the
        // database.
        assertEquals(emptyList<Message>(), runBlocking { repository.getMessages("new") })
        assertEquals(1, runBlocking { repository.getChatCount() })
    }
}
