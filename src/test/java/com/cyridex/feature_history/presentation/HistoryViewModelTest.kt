/*
 * Tests HistoryViewModel directly against the repository from the Koin graph, without any screen.
 * Messages are saved under chat ids, the view model then loads history or deletes a chat, and its
 * viewStateFlow value is read as a HistoryViewState.
 */
package com.cyridex.feature_history.presentation

import app.history.ChatItem
import app.history.HistoryViewState
import com.cyridex.chat.ChatApp
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class HistoryViewModelTest {
    private val koin get() = GlobalContext.get()

    /**
     * Maps each item to its id and name; the casts fail if the state or an item has another type.
     */
    private fun chats(viewModel: HistoryViewModel) =
        (viewModel.viewStateFlow.value as HistoryViewState).items.map { (it as ChatItem).chatId to it.name }

    @Test
    fun savedChatsAreListedNewestFirstAndATapOpensOne() = runBlocking {
        val repository = koin.get<ChatDataRepository>()
        repository.saveMessage(Message.UserRequest(timestamp = 1_000, chatId = "old", text = "First chat"))
        repository.saveMessage(Message.UserRequest(timestamp = 5_000, chatId = "new", text = "Second chat"))
        // The answer has a later timestamp than its request but is not used as the name, and
        // "old", latest at 2_000, still sorts after "new" at 5_000.
        repository.saveMessage(Message.BotAnswer("r-1", "old", 1, 2_000, "Answer", isFinished = true, finishReason = "stop"))
        val viewModel = koin.get<HistoryViewModel>()

        viewModel.loadHistory()

        assertEquals(listOf("new" to "Second chat", "old" to "First chat"), chats(viewModel))
        val state = viewModel.viewStateFlow.value as HistoryViewState
        // With items to show, the empty result view is hidden.
        assertEquals(false, state.emptyResultVisible)
        // The tapped row's id is what the chat screen loads its messages by.
        val tapped = state.items[1] as ChatItem
        // Messages come back in time order: request at 1_000, then answer at 2_000.
        assertEquals(listOf("First chat", "Answer"), repository.getMessages(tapped.chatId).map { it.text })
    }

    @Test
    fun deletingAChatRemovesItFromHistoryAndTheDatabase() = runBlocking {
        val repository = koin.get<ChatDataRepository>()
        repository.saveMessage(Message.UserRequest(timestamp = 1_000, chatId = "keep", text = "Keep me"))
        repository.saveMessage(Message.UserRequest(timestamp = 2_000, chatId = "gone", text = "Delete me"))
        repository.saveMessage(Message.BotAnswer("r-2", "gone", 1, 3_000, "Bye", isFinished = true, finishReason = "stop"))
        val viewModel = koin.get<HistoryViewModel>()

        // DeleteConfirmed is built with the view model and the chat id, then invoked.
        DeleteConfirmed(viewModel, "gone")()

        // The state drops "gone" without loadHistory being called here.
        assertEquals(listOf("keep" to "Keep me"), chats(viewModel))
        assertEquals(emptyList<Message>(), repository.getMessages("gone"))
        // Only "keep" remains counted.
        assertEquals(1, repository.getChatCount())
    }
}
