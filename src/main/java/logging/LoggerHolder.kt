/*
 * A second logging front for Timber, also reached as LoggerHolder.instance.
 */
package logging

import timber.log.Timber

/** Log calls handed on to Timber; instance is the holder itself. */
object LoggerHolder {
    val instance: LoggerHolder get() = this

    /**
     * Arguments are joined with spaces; debug writes at debug level.
     */
    fun debug(vararg message: Any?) = Timber.d(message.joinToString(" "))

    fun error(vararg message: Any?) = Timber.e(message.joinToString(" "))
}
