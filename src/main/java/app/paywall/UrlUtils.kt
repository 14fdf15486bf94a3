/*
 * Strips the path and the last extension, so a/b/page.v2.html gives page.v2.
 */
package app.paywall

internal object UrlUtils {
    fun lastPathSegment(url: String): String {
        val segment = url.substringAfterLast("/")
        return segment.substringBeforeLast(".")
    }
}
