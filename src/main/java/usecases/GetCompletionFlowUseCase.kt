/*
 * Declares the call that turns a user request into a stream of messages, which the caller collects
 * part by part. The system request and the image settings may be null; the model and the chat type
 * are always given.
 */
package usecases

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow

/** Sends a user request with the chat's history and streams back what the server answers. */
interface GetCompletionFlowUseCase {
    suspend operator fun invoke(
        request: Message.UserRequest,
        settingsRequest: Message.SystemRequest?,
        gptModel: GptModel,
        chatType: ChatType,
        imageSettings: ImageSettings?,
    ): Flow<Message>
}
