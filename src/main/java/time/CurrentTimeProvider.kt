/*
 * Reads the system wall clock in epoch milliseconds behind one injectable instance.
 */
package time

/** The wall-clock time, in one place so that it can be read the same way everywhere. */
class CurrentTimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
