/*
 * Fetches a chat's name from the chat data repository by id, substituting an empty string when it
 * returns null.
 */
package com.cyridex.feature_rename_chat.domain.impl

import com.cyridex.lib_database.repository.ChatDataRepository
import chatname.GetChatNameUseCase

class GetChatNameUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : GetChatNameUseCase {

    override suspend operator fun invoke(chatId: String): String {
        return chatDataRepository.getChatName(chatId) ?: ""
    }
}
