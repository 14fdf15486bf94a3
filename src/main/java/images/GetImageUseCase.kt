/*
 * Fetches one generated image for the chat.
 */
package images

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient

/** Fetches the address of a generated image by its id. */
class GetImageUseCase(private val openAiClient: OpenAiClient) {
    /**
     * getOrThrow rethrows the client's failure, so callers get an exception rather than a Result.
     */
    suspend operator fun invoke(id: String): Message.BotAnswer.Visualization = openAiClient.getImage(id).getOrThrow()
}
