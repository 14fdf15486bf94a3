/*
 * Wraps a value in an Event so it can be consumed once; eventOf is a shorthand for the
 * constructor.
 */
package util

/**
 * A value delivered once: the reader takes content and sets it to null.
 */
class Event<T>(var content: T?)

object StateFlows {
    fun <T> eventOf(value: T): Event<T> = Event(value)
}
