package common

object RegexUtils {
    /** The first match of regex in text, or null. */
    fun findValue(text: String, regex: Regex): String? = regex.find(text)?.value
}
