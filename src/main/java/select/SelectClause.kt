/*
 * Holds one select clause's registration functions, its cancellation handle and the block to run
 * with its result.
 */
package select

import coroutine.Disposable
import functions.SelectFunction
import kotlinx.coroutines.selects.b_2
import kotlinx.coroutines.selects.c_2
import app.billing.SelectState
import segments.Registration

internal class SelectClause(
    val select: b_2,
    val clauseObject: Any,
    val registrationFunction: SelectFunction,
    val processResultFunction: SelectFunction,
    val stateMarker: SelectState,
    val block: Any,
    val onCancellationFunction: SelectFunction?
) {
    @JvmField
    var index: Int = -1

    @JvmField
    var handle: Any? = null

    fun getOnCancellation(clause: SelectOwner, result: Any?): Function1<Throwable, Unit>? =
        (onCancellationFunction?.invoke(clause, stateMarker, result)) as Function1<Throwable, Unit>?

    fun dispose() {
        // Copying the field to a local lets the smart casts below apply; any other handle,
        // including null, is left untouched.
        val handle = handle
        when {
            handle is Registration -> handle.onCancellation(index, select.d)
            handle is Disposable -> handle.dispose()
        }
    }

    /**
     * When stateMarker is the very object c_2.f, the block is called with no argument; otherwise
     * it receives the result.
     */
    suspend fun invokeBlock(result: Any?): Any? = if (stateMarker === c_2.f) {
        (block as suspend () -> Any?)()
    } else {
        val block = block as suspend (Any?) -> Any?
        block(result)
    }
}
