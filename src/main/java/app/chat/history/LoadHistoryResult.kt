/*
 * Bundles the messages, follow-up questions and chat settings loaded for a chat; hasFileMessages
 * is computed once, at construction, from messages.
 */
package app.chat.history

import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.Message

data class LoadHistoryResult(
    val messages: List<Message>,
    val followUpQuestions: List<String>,
    val chatSettings: ChatSettings,
) {
    // Helper properties
    val hasFileMessages: Boolean = messages.filterIsInstance<Message.FileMessage>().isNotEmpty()
}
