/*
 * Renames a chat through its view model and checks that history shows the new name, using the
 * app's Koin graph and database. The view model gets the chat id through a SavedStateHandle passed
 * as a Koin parameter. Its original name is the saved message's text. It emits ChatRenamed once
 * proceed completes, and HistoryViewModel then loads the renamed chat.
 */
package com.cyridex.feature_rename_chat.presentation

import androidx.lifecycle.SavedStateHandle
import app.history.ChatItem
import app.history.HistoryViewState
import com.cyridex.chat.ChatApp
import com.cyridex.feature_history.presentation.HistoryViewModel
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.cyridex.chat.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renamechat.ChatRenamed
import renamechat.RenameChatState

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class RenameChatViewModelTest {
    private val koin get() = GlobalContext.get()

    @Test
    fun renamedChatShowsItsNewNameInHistory() = runBlocking {
        val repository = koin.get<ChatDataRepository>()
        repository.saveMessage(Message.UserRequest(timestamp = 1_000, chatId = "chat-1", text = "Old name"))
        // The view model reads its chat from the "chatId" key of the handle.
        val viewModel = koin.get<RenameChatViewModel> { parametersOf(SavedStateHandle(mapOf("chatId" to "chat-1"))) }
        idleUntil { (viewModel.viewStateFlow.value as RenameChatState).originalName == "Old name" }

        // Typing a new name is what turns proceed on.
        viewModel.onTextChanged("New name")
        assertEquals(true, (viewModel.viewStateFlow.value as RenameChatState).isProceedEnabled)
        // The collector is started unconfined before the click, so it is subscribed when the
        // rename effect is emitted.
        val renamed = async(Dispatchers.Unconfined) { viewModel.effects.first() }
        viewModel.onProceedClick()
        idleUntil { renamed.isCompleted }
        assertEquals(ChatRenamed, renamed.await())

        val history = koin.get<HistoryViewModel>()
        // The history state is read straight after loadHistory, with no wait in between.
        history.loadHistory()
        assertEquals(listOf("New name"), (history.viewStateFlow.value as HistoryViewState).items.map { (it as ChatItem).name })
    }
}
