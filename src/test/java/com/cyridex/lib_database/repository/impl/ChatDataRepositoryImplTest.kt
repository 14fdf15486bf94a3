/*
 * Tests ChatDataRepository through the app's Koin setup under ChatApp. The first test saves a
 * request and an answer, starts dependency injection again, and expects the same messages and chat
 * count from the new instance. The other tests show how a streamed chunk is merged into the stored
 * answer, and how a chat's name and date come from the order of its message timestamps.
 */
package com.cyridex.lib_database.repository.impl

import com.cyridex.chat.ChatApp
import com.cyridex.di.DependencyInjection
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatApp::class)
class ChatDataRepositoryImplTest {
    /**
     * Fetched on every call, so after the Koin restart the new repository instance is the one
     * used.
     */
    private fun repository() = GlobalContext.get().get<ChatDataRepository>()

    @Test
    fun sentChatIsThereAfterTheAppStartsAnew() = runBlocking {
        val request = Message.UserRequest(timestamp = 1_000, chatId = "chat-1", text = "Hello")
        val answer = Message.BotAnswer("r-1", "chat-1", 5, 2_000, "Hi", isFinished = true, finishReason = "stop")
        repository().saveMessage(request)
        repository().saveMessage(answer)

        // A fresh Koin start opens the same database file.
        DependencyInjection.init(RuntimeEnvironment.getApplication())

        // Messages come back in save order, and the chat is counted once.
        assertEquals(listOf(request, answer), repository().getMessages("chat-1"))
        assertEquals(1, repository().getChatCount())
    }

    @Test
    fun streamedChunksAreAppendedToTheStoredAnswer() = runBlocking {
        repository().saveMessage(Message.BotAnswer("r-1", "chat-1", 5, 2_000, "Hel", isFinished = false, finishReason = null))
        // The chunk's text is appended ("Hel" + "lo" = "Hello"). The stored timestamp stays at the
        // first 2_000 instead of the chunk's 2_100, and isFinished takes the chunk's true.
        repository().appendBotAnswer(Message.BotAnswer("r-1", "chat-1", 5, 2_100, "lo", isFinished = true, finishReason = "stop"))

        val stored = repository().getMessages("chat-1").single() as Message.BotAnswer
        assertEquals("Hello", stored.text)
        assertEquals(2_000, stored.timestamp)
        assertEquals(true, stored.isFinished)
    }

    @Test
    fun chatIsNamedByItsFirstMessageAndDatedByItsLast() = runBlocking {
        repository().saveMessage(Message.BotAnswer("r-1", "chat-1", 5, 2_000, "Hi", isFinished = true, finishReason = "stop"))
        repository().saveMessage(Message.UserRequest(timestamp = 1_000, chatId = "chat-1", text = "Hello"))
        repository().saveMessage(Message.UserRequest(timestamp = 3_000, chatId = "chat-1", text = "More"))

        val entry = repository().getChatInfo("chat-1")!!
        // "Hello" has the earliest timestamp, 1_000, although it was saved second, so the name
        // follows timestamps rather than save order; the date is the latest, 3_000.
        assertEquals("Hello", entry.name)
        assertEquals(3_000, entry.date)
    }
}
