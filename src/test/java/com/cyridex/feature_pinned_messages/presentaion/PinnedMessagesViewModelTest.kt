/*
 * Tests the pinned-messages repository and view model directly against the app's Koin graph, with
 * no screen. Rows are inserted through the DAOs. A row with pinnedAt 0 is not counted, so three
 * inserts give a count of two. The view model's state is polled after onScreenCreated, and its
 * one-shot effect is collected before the click that emits it.
 */
package com.cyridex.feature_pinned_messages.presentaion

import app.chat.entity.BotAnswerEntity
import app.chat.entity.UserRequestEntity
import com.cyridex.chat.ChatApp
import com.cyridex.lib_database.repository.ChatDataRepository
import dao.BotAnswerDao
import dao.UserRequestDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.cyridex.chat.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pinnedmessages.BackToChatAction
import pinnedmessages.PinnedMessagesViewState

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class PinnedMessagesViewModelTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun pinnedMessagesAreCountedListedAndLeadToTheirChat() = runBlocking {
        val repository = koin.get<ChatDataRepository>()
        // The database starts empty, so the later count of two comes only from the inserts below.
        assertEquals(0, repository.getPinnedMessagesCount())
        // Pins are stored with the rows (pinnedAt is the time of pinning).
        koin.get<UserRequestDao>().insert(UserRequestEntity(0, 1_000, "Pinned question", "chat-1", pinnedAt = 20, withAssistantPrompt = false))
        koin.get<BotAnswerDao>().insert(BotAnswerEntity(0, "r-1", "chat-2", 2_000, 2, "Pinned answer", true, "stop", 0, pinnedAt = 10, null, null, null))
        koin.get<UserRequestDao>().insert(UserRequestEntity(0, 3_000, "Not pinned", "chat-1", pinnedAt = 0, withAssistantPrompt = false))
        assertEquals(2, repository.getPinnedMessagesCount())

        val viewModel = koin.get<PinnedMessagesViewModel>()
        viewModel.onScreenCreated()
        idleUntil { (viewModel.viewStateFlow.value as PinnedMessagesViewState).hasItems }
        val items = (viewModel.viewStateFlow.value as PinnedMessagesViewState).items
        // Oldest pin first.
        assertEquals(listOf("Pinned answer", "Pinned question"), items.map { it.message.text })

        // With Unconfined, the collector starts at once on this thread, so it is already waiting
        // when onItemClick emits.
        val action = async(Dispatchers.Unconfined) { viewModel.effects.first() }
        viewModel.onItemClick(items[1])
        // The click's effect arrives off the main looper, so the test waits for the collector to
        // finish before reading it.
        idleUntil { action.isCompleted }
        assertEquals("chat-1", (action.await() as BackToChatAction).message.chatId)
    }
}
