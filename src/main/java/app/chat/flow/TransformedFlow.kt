/*
 * A Flow that chooses how to collect from kind on each collect call. Kind 0 rewrites messages
 * through FlowTransformCollector, kind 1 collects through g_2, and kind 2 stops at the first value
 * the transform rejects. Any other kind runs the transform as a side effect for each value.
 */
package app.chat.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.g_2
import kotlinx.coroutines.flow.takeWhile

internal class TransformedFlow(
    private val upstream: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                upstream.collect(
                    FlowTransformCollector(
                        delegate = collector,
                        transform = transform,
                        kind = 0
                    )
                )
            }

            1 -> {
                // A new BooleanRef is made on every collect, so its flag is not shared between
                // collections.
                val booleanRef = Ref.BooleanRef()
                upstream.collect(g_2(booleanRef, collector, transform))
            }

            2 -> {
                // The transform must return a Boolean. The first false ends collection, and that
                // value is not emitted.
                upstream
                    .takeWhile { value -> transform(value) as Boolean }
                    .collect(collector)
            }

            else -> {
                upstream.collect(
                    FlowTransformCollector(
                        delegate = collector,
                        transform = transform,
                        kind = 1
                    )
                )
            }
        }
    }
}
