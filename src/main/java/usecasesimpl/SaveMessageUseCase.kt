/*
 * Hands a message to the chat data repository to store, suspending until its save returns.
 */
package usecasesimpl

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

class SaveMessageUseCase(private val repository: ChatDataRepository) {
    suspend operator fun invoke(message: Message) = repository.saveMessage(message)
}
