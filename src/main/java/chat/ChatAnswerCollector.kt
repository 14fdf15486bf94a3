/*
 * Turns each streamed completion chunk into at most one chat Message and forwards it upstream. The
 * chunk's data is checked in a fixed order: analytics, then operation, then web sources, then a
 * stop marker. Only when none of these gives a message does the first streamed choice become a
 * BotAnswer. A chunk with neither recognised data nor choices emits nothing.
 */
package chat

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource
import com.cyridex.lib_open_ai.client.impl.OpenAiClientImpl
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

internal class ChatAnswerCollector(
    val upstream: FlowCollector<Message>,
    val history: List<Message>,
    val client: OpenAiClientImpl,
) : FlowCollector<GetCompletionsStreamedResult> {
    override suspend fun emit(value: GetCompletionsStreamedResult) {
        // All history must share the conversation id taken from the first message; a mismatch throws
        // IllegalStateException before anything is emitted.
        val conversationId = history.first().chatId

        //check that all sent messages are from conversation
        check(history.all { it.chatId == conversationId }) {
            "Sending messages history from different chats"
        }

        // One timestamp is shared by whichever message type this chunk produces.
        val now = System.currentTimeMillis()
        var message: Message? = null
        val data = value.data
        if (data != null) {
            val analytics = data.analytics
            message = if (analytics != null) {
                Message.AnalyticsAnswer(now, conversationId, analytics)
            } else {
                val operation = data.operation
                if (operation != null) {
                    // Missing message text becomes an empty string, so an operation answer always
                    // carries a non-null body.
                    Message.OperationAnswer(now, conversationId, data.message.orEmpty(), operation)
                } else {
                    val web = data.web
                    if (web != null) {
                        Message.WebSourcesAnswer(
                            conversationId,
                            now,
                            web.sources.map { WebSource(it.title, it.url, it.displayLink, it.iconUrl) }
                        )
                    } else {
                        if (data.stop != null) {
                            // The stop marker is signalled by throwing out of emit, so the
                            // exception reaches whoever is collecting the stream.
                            throw Exception("Stop marker received")
                        }
                        null
                    }
                }
            }
        }
        if (message == null) {
            if (value.choices.isNotEmpty()) {

                // Only the first choice is read, and any others are ignored. The finished flag is
                // true whenever finishReason is present, and created is converted from seconds, so
                // 2 becomes 2000 milliseconds.
                message = Message.BotAnswer(
                    value.id,
                    conversationId,
                    TimeUnit.SECONDS.toMillis(value.created),
                    now,
                    value.choices.first().delta.content.orEmpty(),
                    value.choices.first().finishReason != null,
                    value.choices.first().finishReason.orEmpty(),
                    null,
                    emptySet()
                )
            }
        }
        message?.let { upstream.emit(it) }
    }
}
