/*
 * Turns the client's image results into chat visualization messages.
 */
package images

import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Asks the server to draw [query] in the chat's image style and aspect ratio; emits each stage the
 * server reports, then the image.
 */
class GenerateImageUseCase(private val openAiClient: OpenAiClient) {
    /**
     * Style and size are null when settings is null. Each underscore in the size becomes a colon,
     * so a value written 16_9 is sent as 16:9. The cast throws ClassCastException if the client
     * emits another result type, and that error ends the flow.
     */
    fun generate(query: String, settings: ImageSettings?): Flow<Message.BotAnswer.Visualization> =
        openAiClient.generateImage(query, settings?.style?.apiValue, settings?.size?.value?.replace("_", ":"))
            .map { (it as GenerateImageResult).data }
            .map {
                // Every field tolerates null, so a result without data or without an image still
                // emits a message, with null url fields. The type is always DOWNLOAD.
                Message.BotAnswer.Visualization(
                    imageUrl = it?.image?.getUrl, imageDelUrl = it?.image?.delUrl, stage = it?.stage,
                    type = Message.BotAnswer.Visualization.Type.DOWNLOAD,
                )
            }
}
