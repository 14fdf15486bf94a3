/*
 * Suspending check per GptModel that returns an ApiAllowanceResult rather than a Boolean, so
 * callers can tell outcomes apart.
 */
package app.chat.history

import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult

/** Whether a message to the given model may be sent now. */
interface CanSendChatMessageUseCase {
    suspend operator fun invoke(model: GptModel): ApiAllowanceResult
}
