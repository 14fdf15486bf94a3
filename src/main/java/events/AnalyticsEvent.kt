/*
 * Builds analytics events that trackers read one tracker type at a time.
 */
package events

import com.cyridex.lib_analytics.trackers.AnalyticTrackerType

/**
 * One analytics event: its name, the trackers it goes to and its parameters. A parameter can also
 * carry a list of values (singleItemParams) that array-capable trackers (paramsForArrays) send as
 * one array.
 */
class AnalyticsEvent(
    val name: String,
    val trackers: Array<AnalyticTrackerType> = AnalyticTrackerType.values(),
    val isTechnicalEvent: Boolean = false,
) {
    /**
     * The map keeps insertion order, so parameters come out in the order they were first added;
     * adding a key again keeps its place but takes the new value.
     */
    private val params = LinkedHashMap<String, String>()
    /**
     * Both maps are public and mutable and are filled from outside; eventParams does not read
     * them.
     */
    val paramsForArrays = LinkedHashMap<String, List<AnalyticTrackerType>>()
    val singleItemParams = LinkedHashMap<String, List<String>>()

    fun addParam(key: String, value: String) {
        params[key] = value
    }

    /** The parameters that the tracker of this type sends: none when the event is not meant for it. */
    fun eventParams(type: AnalyticTrackerType): Map<String, String> =
        if (type in trackers) params else emptyMap()

    /**
     * Prints the name and plain parameters only, leaving out the trackers and the array maps.
     */
    override fun toString(): String = "AnalyticsEvent(name=$name, params=$params)"

    companion object {
        /**
         * A static form of addParam for Java callers.
         */
        @JvmStatic
        fun putParam(event: AnalyticsEvent, key: String, value: String) = event.addParam(key, value)
    }
}
