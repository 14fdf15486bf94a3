/*
 * Reports whether any pinned messages exist by checking that the repository's pinned-message count
 * is above zero.
 */
package com.cyridex.feature_settings.domain.impl

import com.cyridex.lib_database.repository.ChatDataRepository
import app.pinned.domain.CheckHasPinnedUseCase

class CheckHasPinnedUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : CheckHasPinnedUseCase {
    override suspend operator fun invoke(): Boolean = chatDataRepository.getPinnedMessagesCount() > 0
}
