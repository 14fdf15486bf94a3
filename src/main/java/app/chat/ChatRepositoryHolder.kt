/*
 * Keeps a single ChatDataRepository, fixed at construction and readable through repository.
 */
package app.chat

import com.cyridex.lib_database.repository.ChatDataRepository

class ChatRepositoryHolder(chatDataRepository: ChatDataRepository) {
    val repository: ChatDataRepository = chatDataRepository
}
