package app.paywall

internal object UrlUtils {
    fun lastPathSegment(url: String): String {
        val segment = kotlin.text.p_2.L(url, "/")
        return kotlin.text.p_2.O(segment, segment)
    }
}
