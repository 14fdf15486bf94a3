package com.cyridex.feature_chat.domain.usecases.impl

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that parses incoming strings line-by-line.
 *
 * Each complete line (terminated by a newline) is trimmed and emitted.
 * The parts that follow the first newline of a chunk are carried over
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

        // Counted once per chunk that holds any newline, before the emit, so the shared counter is
        // already updated when downstream receives the line.
        lineCounter.element++

        // If there are newlines, the buffer now contains a complete line.
        // Trim it, and emit it to the next collector in the chain.
        downstream.emit(builder.toString().trim())

        // Reset the builder to start accumulating the next line.
        builder.setLength(0)

        // Carry over every part except the first one, which was already handled.
        (parts - parts.first()).forEach(builder::append)
    }

    override suspend fun emit(value: String) {
        collectLines(value)
    }
}
