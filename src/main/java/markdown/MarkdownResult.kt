/*
 * Wraps styled text and exposes it only as read-only Spanned; equality, hash code and string form
 * all delegate to that text, so two results match when their texts do.
 */
package markdown

import android.text.SpannableStringBuilder
import android.text.Spanned

class MarkdownResult constructor(
    spannedText: SpannableStringBuilder,
) {
    val spannedText: Spanned = spannedText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkdownResult) return false

        if (spannedText != other.spannedText) return false

        return true
    }

    override fun hashCode(): Int {
        return spannedText.hashCode()
    }

    override fun toString(): String {
        return "MarkdownResult(spannedText=$spannedText)"
    }


}
