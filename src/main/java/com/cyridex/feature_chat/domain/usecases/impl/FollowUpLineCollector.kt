package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that parses incoming strings line-by-line.
 *
 * Each complete line (terminated by a newline) is trimmed and emitted.
 * The part that follows the last newline of a chunk is carried over
 * to the next chunk.
 */
internal class FollowUpLineCollector<
    T : FlowCollector<String>,
    >(

    private val builder: StringBuilder,
    private val lineCounter: Ref.IntRef,
    private val downstream: T,
) : FlowCollector<String> {

    /**
     * Parses the incoming string for lines.
     */
    private suspend fun collectLines(value: String) {
        // split never returns an empty list: a chunk with no newline gives one part, and a
        // trailing newline gives an empty last part, e.g. "hi\n" becomes ["hi", ""].
        val parts: List<String> = value.split("\n")

        // Always append the first part of the chunk to the buffer.
        builder.append(parts.firstOrNull().orEmpty())

        // If there are no newlines, we have nothing more to do for this chunk.
        if (parts.size <= 1) {
            return
        }

        // Every part before the last one is followed by a newline, so each completes a line.
        for (index in 0 until parts.size - 1) {
            if (index > 0) builder.append(parts[index])

            // Counted once per complete line, before the emit, so the shared counter is
            // already updated when downstream receives the line.
            lineCounter.element++

            // The buffer now contains a complete line.
            // Trim it, and emit it to the next collector in the chain.
            downstream.emit(builder.toString().trim())

            // Reset the builder to start accumulating the next line.
            builder.setLength(0)
        }

        // Carry over the last part, which is not yet terminated by a newline.
        builder.append(parts.last())
    }

    override suspend fun emit(value: String) {
        collectLines(value)
    }
}
