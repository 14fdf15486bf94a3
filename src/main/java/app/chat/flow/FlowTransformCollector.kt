/*
 * Forwards each upstream value to a delegate collector after running a suspend transform. Kind 0
 * expects Message values: a bot answer that links to host spc.unk has the link cut from its text
 * and gets a visualization from the transform. With any other kind the transform runs only for its
 * effect.
 */
package app.chat.flow

import com.cyridex.lib_open_ai.client.Message
import java.net.URI
import kotlinx.coroutines.flow.FlowCollector

internal class FlowTransformCollector(
    private val delegate: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Replaces an image link embedded in a bot answer with a resolved visualization
                val message = value as Message
                val transformedMessage = if (message is Message.BotAnswer) {
                    val imageUriOrNull = {
                        try {
                            val text = message.text
                                .substringAfter("(", message.text)
                                .substringBefore(")")

                            val linkUri = URI.create(text)
                            val linkPath = linkUri.rawPath
                                .substringAfter("/", linkUri.rawPath)

                            if (linkUri.host == "spc.unk" && linkPath.isNotEmpty()) {
                                linkPath
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            // A malformed link, or any other failure while parsing it, means there
                            // is no image.
                            null
                        }
                    }

                    val imageUri = imageUriOrNull()
                    if (imageUri != null) {
                        try {
                            // Keeps the text before '[' and after the last ')', removes every '!'
                            // and trims, so the example above becomes 'See  now' with two spaces.
                            val textWithoutImageUri = message.text
                                .substringBefore("[")
                                .plus(message.text.substringAfterLast(")"))
                                .replace("!", "")
                                .trim()

                            message.copy(
                                text = textWithoutImageUri,
                                visualization = transform(imageUri) as Message.BotAnswer.Visualization,
                            )
                        } catch (e: Exception) {
                            // If the transform throws or returns something other than a
                            // Visualization, the message is forwarded unchanged.
                            message
                        }
                    } else {
                        message
                    }
                } else {
                    message
                }
                delegate.emit(transformedMessage)
            }

            else -> {
                // The result is discarded, and downstream always receives the original value.
                transform(value)
                delegate.emit(value)
            }
        }
    }
}
