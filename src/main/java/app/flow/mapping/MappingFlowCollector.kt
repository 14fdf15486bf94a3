/*
 * Converts each incoming value in a way chosen by the integer kind fixed at construction, then
 * passes the result to a downstream collector. Kind 0 picks a folding feature out of a window
 * layout, 1 turns system message parameters into a timestamped item, 2 converts server-sent event
 * lines with a Retrofit converter, 3 hands the work to a SelectFunction, and any other kind reads
 * one preference entry. The mapper field means something different for each kind, so its type must
 * match the kind. Values that yield nothing are dropped.
 */
package app.flow.mapping

import actions.SystemMessageItem
import androidx.datastore.preferences.core.Preferences
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector
import message.SystemMessageParams
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Converter
import transform.SelectFunction

class MappingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mapper: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes kind to 3, so the mapper is always a SelectFunction on this path.
     */
    constructor(mapper: SelectFunction, downstream: FlowCollector<Any?>) : this(downstream, mapper, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every branch casts without checking, so a value of the wrong type for the kind throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val layoutInfo = value as WindowLayoutInfo
                // Only the first folding feature of the layout is forwarded
                val foldingFeature = layoutInfo.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature
                if (foldingFeature != null) {
                    downstream.emit(foldingFeature)
                }
            }
            1 -> {
                val params = value as SystemMessageParams
                // The timestamp is taken when the value is collected, not when the parameters were
                // created.
                val item = SystemMessageItem(
                    System.currentTimeMillis(),
                    params.type,
                    params.text,
                    params.flag,
                    params.details,
                    params.limitReachedReason,
                )
                downstream.emit(item)
            }
            2 -> {
                val line = value as String
                var result: Any? = null
                // Server-sent event line: only "data:" payloads are converted, "[DONE]" ends the stream
                if (line.startsWith("data:")) {
                    // The delimiter is known to be present, so for example "data: {\"a\":1}" gives
                    // "{\"a\":1}" after trimming.
                    var data: String? = line.substringAfter("data:", line).trim()
                    tr.a_2.b(arrayOf<Any>())
                    if (data!!.isBlank() || data == "[DONE]") {
                        data = null
                    }
                    if (data != null) {
                        val converter = mapper as Converter<ResponseBody, Any?>?
                        result = converter!!.convert(data.toResponseBody(null))
                    }
                }
                // A null from the converter is also dropped, so this kind never emits null
                // downstream.
                if (result != null) {
                    downstream.emit(result)
                }
            }
            // The SelectFunction gets the downstream collector itself and decides what, if
            // anything, to emit.
            3 -> {
                (mapper as SelectFunction).select(downstream, value)
            }
            else -> {
                val preferences = value as Preferences
                // A missing key gives null here, and that null is still passed on.
                val sessionId = preferences[tf.r_2.a] as String?
                downstream.emit(tf.l_2(sessionId))
            }
        }
    }
}
