/*
 * Checks the path from the main screen's settings to the pinned messages list and on to a chat,
 * with rows written straight into the DAOs before launch. The two rows are pinned in different
 * chats and have different pinnedAt values, which fixes both the order of the list and the chat
 * that the tap must open. The app controller comes from appNavController, so reaching chat only
 * records the destination and its arguments.
 */
package com.cyridex.feature_pinned_messages

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.action.SettingItemViewHolder
import app.chat.action.SettingsAdapter
import app.chat.entity.BotAnswerEntity
import app.chat.entity.UserRequestEntity
import com.cyridex.chat.row
import com.cyridex.chat.ChatApp
import com.cyridex.feature_main_screen.appNavController
import com.cyridex.chat.idleUntil
import com.cyridex.chat.tap
import com.cyridex.feature_main_screen.launchMainScreen
import com.cyridex.feature_pinned_messages.databinding.ItemPinnedUserMessageBinding
import com.cyridex.feature_settings.presentation.SettingItem
import com.cyridex.lib_open_ai.client.Message
import dao.BotAnswerDao
import dao.UserRequestDao
import kotlinx.coroutines.runBlocking
import openai.chat.gpt.assistantx.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pinnedmessages.PinnedMessageViewHolder
import pinnedmessages.PinnedMessagesAdapter

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class PinnedMessagesScreenTest {
    @Test
    fun settingsShowPinnedMessagesWhoseListLeadsToTheirChat() {
        runBlocking {
            val koin = GlobalContext.get()
            // The question has pinnedAt 20 and the answer has 10. Ordered by pin time, the answer
            // comes first, which puts the question at row 1.
            koin.get<UserRequestDao>().insert(UserRequestEntity(0, 1_000, "Pinned question", "chat-1", pinnedAt = 20, withAssistantPrompt = false))
            koin.get<BotAnswerDao>().insert(BotAnswerEntity(0, "r-1", "chat-2", 2_000, 2, "Pinned answer", true, "stop", 0, pinnedAt = 10, null, null, null))
        }
        val main = launchMainScreen()
        val nav = main.appNavController()
        // The main screen sits in the app's nav host, whose child fragment manager holds settings
        // and then the pinned list once they are navigated to.
        val host = main.parentFragment as NavHostFragment

        // Settings, from the main screen's toolbar, list the pinned messages item
        main.binding.toolbar.menu.performIdentifierAction(R.id.settings, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
        val settings = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.settingRecycler)!!
        // The settings list fills after a load, so the test waits until the pinned row is there;
        // it is expected only because pinned rows exist.
        idleUntil { SettingItem.PINNED_MESSAGES in (settings.adapter as SettingsAdapter).currentList }
        val position = (settings.adapter as SettingsAdapter).currentList.indexOf(SettingItem.PINNED_MESSAGES)
        assertTrue(position >= 0)
        // The tap goes to the row's button taken from its view holder, not to the row view itself.
        tap((settings.getChildViewHolder(settings.row(position)) as SettingItemViewHolder).binding.settingButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.pinnedMessagesFragment, nav.currentDestination?.id)

        // The list shows the pinned messages; "back to chat" opens the message's chat
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Two rows are expected, one for each seeded pinned message.
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Pinned answer", "Pinned question"), (list.adapter as PinnedMessagesAdapter).currentList.map { it.message.text })
        val question = (list.getChildViewHolder(list.row(1)) as PinnedMessageViewHolder).binding as ItemPinnedUserMessageBinding
        assertEquals("Pinned question", question.messageTextView.text.toString())
        tap(question.backToChatButton)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.chatFragment, nav.currentDestination?.id)
        // Bundle.get is deprecated, and the untyped "message" argument is cast to Message to read
        // its chat id.
        @Suppress("DEPRECATION")
        assertEquals("chat-1", (nav.currentBackStackEntry!!.arguments!!.get("message") as Message).chatId)
    }
}
