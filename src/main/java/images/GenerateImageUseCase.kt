package images

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import kotlinx.coroutines.flow.collect

/** Asks the server to draw the answer's text; suspends until the request is done. */
class GenerateImageUseCase(private val openAiClient: OpenAiClient) {
    suspend operator fun invoke(answer: Message.BotAnswer) {
        openAiClient.generateImage(answer.text, null, null).collect()
    }
}
