package completion

import chat.ChatAnswerCollector
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.impl.OpenAiClientImpl
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The streamed completion read as the chat's messages: each streamed result becomes the message
 * that [ChatAnswerCollector] makes of it for the chat of [history].
 */
internal class CompletionMessageFlow(
    private val completions: Flow<GetCompletionsStreamedResult>,
    private val history: List<Message>,
    private val client: OpenAiClientImpl,
) : AbstractFlow<Message>() {
    override suspend fun collectSafely(collector: FlowCollector<Message>) {
        completions.collect(ChatAnswerCollector(collector, history, client))
    }
}
