/*
 * Returns a Flow, not a single value, so a typed-out message can arrive in steps; it is built from
 * the allowance result and the selected model.
 */
package app.chat.history

import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.domain.models.SystemMessage
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import kotlinx.coroutines.flow.Flow

/** The system message that tells of a reached limit, typed out; empty when nothing is limited. */
interface GetSystemChatMessageUseCase {
    fun getLimitReachedMessage(apiAllowanceResult: ApiAllowanceResult, selectedModel: GptModel): Flow<SystemMessage>
}
