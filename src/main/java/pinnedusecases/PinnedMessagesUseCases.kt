/*
 * Two thin wrappers that forward the pinned-message read and the unpin-all operation to the chat
 * repository, adding no logic of their own.
 */
package pinnedusecases

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message

/** The pinned messages of every chat, oldest pin first. */
class GetPinnedMessagesUseCase(private val chatDataRepository: ChatDataRepository) {
    suspend fun getPinnedMessages(): List<Message> = chatDataRepository.getPinnedMessages()
}

/** Unpins every pinned message. */
class ClearPinnedMessagesUseCase(private val chatDataRepository: ChatDataRepository) {
    /**
     * Returns whatever the repository returns, suspending until it finishes.
     */
    suspend fun clearPinnedMessages() = chatDataRepository.clearPinnedMessages()
}
