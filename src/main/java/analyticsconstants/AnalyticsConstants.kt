/*
 * Compile-time constants, inlined as literal strings wherever they are used.
 */
package analyticsconstants

/** Values that analytics events carry in place of a model name. */
object AnalyticsConstants {
    const val FOLLOW_UP = "follow_up"
}
