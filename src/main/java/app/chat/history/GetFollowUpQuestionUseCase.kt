/*
 * Returns a Flow instead of suspending, so each question can be handled as it arrives; chatType
 * may be null.
 */
package app.chat.history

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow

/** The follow-up questions for a finished answer, one question an emission. */
interface GetFollowUpQuestionUseCase {
    fun getFollowUpQuestions(answer: Message.BotAnswer, chatType: ChatType?): Flow<String>
}
