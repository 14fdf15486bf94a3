package scroll

/**
 * A one-shot request to scroll a list to its top: pending is true until the screen takes it and
 * sets it to null.
 */
class ScrollPosition(var pending: Boolean? = null)
