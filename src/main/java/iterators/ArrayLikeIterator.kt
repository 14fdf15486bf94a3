/*
 * Steps through a SparseArray's values, an AbstractList or an array by position, with kind 0, 1 or
 * any other value choosing how source is cast. index is the single cursor: next advances it, and
 * hasNext compares it with the size.
 */
package iterators

import android.util.SparseArray
import java.util.NoSuchElementException

/**
 * Read-only iterator over a [SparseArray], an [AbstractList] or an array, chosen by [kind].
 */
open class ArrayLikeIterator(@JvmField val source: Any, @JvmField val kind: Int) : Iterator<Any?> {
    /**
     * This constructor passes kind 2, which takes the else branch.
     */
    constructor(array: Array<*>) : this(array, 2)

    @JvmField
    var index = 0

    final override fun hasNext(): Boolean = when (kind) {
        0 -> index < (source as SparseArray<*>).size()
        1 -> index < (source as AbstractList<*>).size
        else -> index < (source as Array<*>).size
    }

    final override fun next(): Any? = when (kind) {
        0 -> (source as SparseArray<*>).valueAt(index++)
        1 ->
            if (hasNext()) {
                (source as AbstractList<*>)[index++]
            } else {
                throw NoSuchElementException()
            }
        else -> try {
            (source as Array<*>)[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The increment already happened, so this puts index back at the size and keeps
            // hasNext false after the failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
