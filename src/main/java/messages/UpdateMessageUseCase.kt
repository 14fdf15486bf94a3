/*
 * Hands a changed message straight to the chat repository, adding no logic of its own.
 */
package messages

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

/** Stores a changed message. */
class UpdateMessageUseCase(val repository: ChatDataRepository) {
    /**
     * Returns whatever the repository's updateMessage returns, suspending until it does.
     */
    suspend operator fun invoke(message: Message) = repository.updateMessage(message)
}
