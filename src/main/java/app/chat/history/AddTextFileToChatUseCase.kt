/*
 * Suspending call keyed by chat id and text id; callers must handle the null result.
 */
package app.chat.history

import com.cyridex.lib_open_ai.client.Message

/** Adds a stored text file (textId) to a chat; null when there is no such file. */
interface AddTextFileToChatUseCase {
    suspend operator fun invoke(chatId: String, textId: String): Message.FileMessage?
}
