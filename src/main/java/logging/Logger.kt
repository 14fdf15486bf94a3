/*
 * A thin logging front for Timber.
 */
package logging

import timber.log.Timber

/** Log calls handed on to Timber. */
object Logger {
    /**
     * Arguments are joined with spaces into one message, e.g. d("a", 1, null) logs a 1 null.
     */
    fun d(vararg message: Any?) = Timber.d(message.joinToString(" "))

    fun i(vararg message: Any?) = Timber.i(message.joinToString(" "))

    fun v(vararg message: Any?) = Timber.v(message.joinToString(" "))

    /**
     * log writes at debug level, the same as d.
     */
    fun log(vararg message: Any?) = Timber.d(message.joinToString(" "))

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)
}

/**
 * A top-level function with the same output as Logger.d.
 */
fun writeLog(vararg message: Any?) = Timber.d(message.joinToString(" "))
