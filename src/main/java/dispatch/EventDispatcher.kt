package dispatch

/** A handler of the given kind of event. */
class EventDispatcher(val kind: Int)
