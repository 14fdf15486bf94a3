/*
 * Every function suspends, so callers run it from a coroutine. Chats are addressed by their chatId
 * string and follow-up questions by a bot answer's id. The pinned-message calls take no chat at
 * all.
 */
package com.cyridex.lib_database.repository

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.Message
import history.ChatHistoryEntry

/**
 * The stored chats: their messages, names, settings, follow-up questions and pinned messages.
 */
interface ChatDataRepository {
    suspend fun saveMessage(message: Message)
    suspend fun updateMessage(message: Message)
    suspend fun appendBotAnswer(answer: Message.BotAnswer)
    /**
     * The return type is nullable, so callers must handle null here, as they must with
     * getChatName, getChatInfo and addTextFileToChat.
     */
    suspend fun getFirstMessage(chatId: String): Message?
    suspend fun getLastMessage(chatId: String): Message?
    suspend fun getMessages(chatId: String): List<Message>
    suspend fun getChatName(chatId: String): String?
    suspend fun getChatCount(): Int
    suspend fun getChatInfo(chatId: String): ChatHistoryEntry?
    suspend fun getAllChatInfo(): List<ChatHistoryEntry>
    suspend fun deleteAllChats()
    suspend fun deleteChat(chatId: String)
    /**
     * Unlike the other per-chat lookups, the settings come back with a non-null type.
     */
    suspend fun getChatSettings(chatId: String): ChatSettings
    suspend fun getFollowUpQuestions(botAnswerId: String): List<String>
    suspend fun addTextFileToChat(chatId: String, textId: String): Message.FileMessage?
    suspend fun getPinnedMessages(): List<Message>
    suspend fun getPinnedMessagesCount(): Int
    suspend fun clearPinnedMessages()
}
