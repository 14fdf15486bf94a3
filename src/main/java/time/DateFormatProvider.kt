/*
 * Turns epoch milliseconds into an HTTP date string.
 */
package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Formats times the way HTTP headers carry them (RFC 1123, GMT). */
class DateFormatProvider {
    /**
     * A new US-locale GMT formatter is built on every call, so no SimpleDateFormat is shared
     * between callers; 0 becomes "Thu, 01 Jan 1970 00:00:00 GMT".
     */
    fun formatHttpDate(millis: Long): String =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date(millis))
}
