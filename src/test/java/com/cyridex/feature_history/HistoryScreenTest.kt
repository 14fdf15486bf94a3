package com.cyridex.feature_history

import android.os.Looper
import android.view.View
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
    private val repository get() = GlobalContext.get().get<ChatDataRepository>()

    private fun saveChats() = runBlocking {
        repository.saveMessage(Message.UserRequest(timestamp = 1_000, chatId = "old", text = "Trip ideas"))
        repository.saveMessage(Message.UserRequest(timestamp = 5_000, chatId = "new", text = "Dinner recipe"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the history tab and returns its list once it shows [count] chats. */
    private fun MainScreenFragment.openHistory(count: Int): RecyclerView {
        binding.bottomNavigationView.selectedItemId = R.id.feature_history_navigation_graph
        idle()
        val list = tabsHost().childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.historyRecyclerView)!!
        idleUntil { shownNames(list).size == count }
        return list
    }

    private fun MainScreenFragment.tabsHost() = childFragmentManager.findFragmentById(R.id.dashboardFragmentContainer) as NavHostFragment

    private fun rows(list: RecyclerView): List<ItemHistoryChatBinding> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).mapNotNull { ((list.getChildViewHolder(list.getChildAt(it)) as HistoryViewHolder).binding as? ItemHistoryChatBinding) }
    }

    private fun shownNames(list: RecyclerView) = rows(list).map { it.nameTextView.text.toString() }

    private inline fun <reified T : Fragment> MainScreenFragment.sheet(): DialogFragment =
        tabsHost().childFragmentManager.fragments.filterIsInstance<T>().single() as DialogFragment

    @Test
    fun historyListsSavedChatsNewestFirstAndATapOpensTheChat() {
        saveChats()
        val main = launchMainScreen()
        val nav = main.appNavController()
        val list = main.openHistory(2)
        assertEquals(listOf("Dinner recipe", "Trip ideas"), shownNames(list))

        rows(list)[1].topView.performClick()
        idle()

        assertEquals(R.id.chatFragment, nav.currentDestination?.id)
        assertEquals("old", nav.currentBackStackEntry!!.arguments!!.getString("chatId"))
    }

    @Test
    fun renameFromTheItemMenuShowsTheNewNameInHistory() {
        saveChats()
        val main = launchMainScreen()
        val list = main.openHistory(2)

        rows(list)[1].menuButton.performClick()
        idle()
        main.sheet<ItemMenuBottomSheetFragment>().requireDialog()
            .findViewById<View>(R.id.renameButton)!!.performClick()
        // The history screen asks after a 200 ms pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val rename = main.sheet<RenameChatBottomSheetFragment>().requireDialog()
        idleUntil { rename.findViewById<EditText>(R.id.textInputEditText)!!.text.toString() == "Trip ideas" }
        rename.findViewById<EditText>(R.id.textInputEditText)!!.setText("Summer trip")
        idle()
        rename.findViewById<View>(R.id.proceedButton)!!.performClick()

        idleUntil { "Summer trip" in shownNames(list) }
        assertEquals(listOf("Dinner recipe", "Summer trip"), shownNames(list))
        assertEquals("Summer trip", runBlocking { repository.getChatName("old") })
    }

    @Test
    fun deleteFromTheItemMenuRemovesTheChatFromHistoryAndTheDatabase() {
        saveChats()
        val main = launchMainScreen()
        val list = main.openHistory(2)

        rows(list)[0].menuButton.performClick()
        idle()
        main.sheet<ItemMenuBottomSheetFragment>().requireDialog()
            .findViewById<View>(R.id.deleteButton)!!.performClick()
        // The history screen asks after a 200 ms pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton)!!.performClick()

        idleUntil { shownNames(list) == listOf("Trip ideas") }
        assertEquals(listOf("Trip ideas"), shownNames(list))
        assertEquals(emptyList<Message>(), runBlocking { repository.getMessages("new") })
        assertEquals(1, runBlocking { repository.getChatCount() })
    }
}
