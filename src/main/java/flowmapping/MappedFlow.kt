package flowmapping

import com.cyridex.lib_open_ai.network.error.ChatApiError
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the flow that [source] makes, making it again after an image generation error, at most
 * [attempts] times in all; the last attempt's error is thrown.
 */
class MappedFlow<T>(
    private val source: Flow<Flow<T>>,
    private val attempts: Int,
) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        var attempt = 0
        while (true) {
            attempt++
            try {
                source.collect { inner -> inner.collect { collector.emit(it) } }
                return
            } catch (e: ChatApiError.ImageGenerationError) {
                if (attempt >= attempts) throw e
            }
        }
    }
}
