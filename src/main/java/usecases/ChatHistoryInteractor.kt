/*
 * Keeps one chat's messages in memory and builds the list that goes with each request. Every add
 * first calls startChat, which empties the history if it holds another chat's messages, so only
 * one chat is ever kept. Streamed answer parts merge into one entry by id. get walks back from the
 * newest message and stops at messagesInHistory or at the token budget. List changes run under one
 * mutex. The three limits are plain fields to set before use: while they are 0, any non-empty user
 * request is refused and get returns only the system request.
 */
package usecases

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tokenizer.Tokenizer

/**
 * The history of the chat being talked in, which every request is sent with. messageLimit is the
 * token budget of a whole request, tokensAvailable the part of it kept for the answer, and
 * messagesInHistory how many messages at most go along.
 */
class ChatHistoryInteractor(private val tokenizer: Tokenizer) {
    var tokensAvailable: Int = 0
    var messageLimit: Int = 0
    var messagesInHistory: Int = 0
    private val messages = mutableListOf<Message>()
    private val mutex = Mutex()

    /**
     * Replaces the history wholesale with no chat check, so the list given decides which chat is
     * held.
     */
    suspend fun setMessages(messages: List<Message>) = mutex.withLock {
        this.messages.clear()
        this.messages += messages
    }

    /** The chat's settings: one system request at the start of the history. */
    suspend fun addSystemRequest(request: Message.SystemRequest) = mutex.withLock {
        startChat(request.chatId)
        // Any earlier system request is dropped first, so repeated settings changes leave just the
        // newest one at the front.
        messages.removeAll { it is Message.SystemRequest }
        messages.add(0, request)
    }

    /**
     * Adds the request when it fits into the request budget; returns whether it did and the tokens
     * left besides it (negative when it does not fit).
     */
    suspend fun addUserRequest(request: Message.UserRequest): Pair<Boolean, Int> {
        // Only the new request's tokens are counted here, not the history's. With messageLimit
        // 4000, tokensAvailable 1000 and a 500-token request, remaining is 2500 and the request is
        // added.
        val remaining = messageLimit - tokensAvailable - tokenizer.getTokensNumber(request.text)
        // A refused request leaves the history untouched and returns the shortfall: 3500 tokens
        // against a budget of 3000 gives -500.
        if (remaining < 0) return false to remaining
        mutex.withLock {
            startChat(request.chatId)
            messages += request
        }
        return true to remaining
    }

    /** A streamed part of an answer is added to the answer with the same id. */
    suspend fun addBotAnswer(answer: Message.BotAnswer) = mutex.withLock {
        startChat(answer.chatId)
        // indexOfLast finds the entry this stream is building; the first part with a new id is
        // appended instead.
        val index = messages.indexOfLast { it is Message.BotAnswer && it.id == answer.id }
        if (index == -1) {
            messages += answer
        } else {
            val old = messages[index] as Message.BotAnswer
            // Each part's text is appended and its isFinished wins, so the parts "Hel" and then
            // "lo" (finished) leave one finished answer, "Hello".
            messages[index] = old.copy(text = old.text + answer.text, isFinished = answer.isFinished)
        }
    }

    suspend fun addFileMessage(message: Message.FileMessage) = mutex.withLock {
        startChat(message.chatId)
        messages += message
    }

    suspend fun remove(message: Message) = mutex.withLock {
        // Bot answers are also matched by id, because a merged streamed answer no longer equals
        // any single part that was passed in.
        messages.removeAll {
            it == message || (message is Message.BotAnswer && it is Message.BotAnswer && it.id == message.id)
        }
    }

    /**
     * What a request is sent with, oldest first: the system request, then the newest messages that
     * fit into messagesInHistory and into the request budget (files count with their size).
     */
    suspend fun get(): List<Message> = mutex.withLock {
        // The system request's tokens are charged first, so they shrink what is left for the other
        // messages.
        val budget = messageLimit - tokensAvailable
        var used = 0
        val system = messages.filterIsInstance<Message.SystemRequest>()
        system.forEach { used += tokenizer.getTokensNumber(it.text) }
        val taken = mutableListOf<Message>()
        // Walking from the newest message means the oldest messages are the ones dropped when a
        // limit is hit.
        for (message in messages.asReversed()) {
            if (message is Message.SystemRequest) continue
            // messagesInHistory counts only non-system messages.
            if (taken.size >= messagesInHistory) break
            used += if (message is Message.FileMessage) message.tokenSize else tokenizer.getTokensNumber(message.text)
            // The newest message is always taken, even if it alone overruns the budget. The first
            // later message that overruns ends the walk, and older, smaller ones are not tried.
            // With a budget of 100, a newest message of 80 tokens and a next one of 30, used
            // reaches 110 and only the newest goes.
            if (used > budget && taken.isNotEmpty()) break
            taken += message
        }
        // taken is reversed back to oldest first and placed after the system request.
        system + taken.asReversed()
    }

    // A message of another chat starts that chat's history.
    private fun startChat(chatId: String) {
        // One message of another chat id clears everything, including the system request; an empty
        // history stays as it is.
        if (messages.any { it.chatId != chatId }) messages.clear()
    }
}
