/*
 * Tests MarkdownParser under Robolectric, which lets Android span classes run in a JVM test. Each
 * test parses a sample Markdown string and compares the plain text of spannedText, plus the spans
 * placed on it, against expected values.
 */
package markdown

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarkdownParserTest {
    private val parser = MarkdownParser(Dispatchers.Default)

    /**
     * Returns the text covered by each span of the given type, so tests can compare covered
     * substrings instead of offsets.
     */
    private fun Spanned.spanned(type: Class<*>) =
        getSpans(0, length, type).map { subSequence(getSpanStart(it), getSpanEnd(it)).toString() }

    @Test
    fun inlineStylesBecomeSpansAroundTheirText() {
        val text = parser.parse("Use **bold**, *it* and `code` from [docs](https://example.org).").spannedText

        // Markup characters and the link target are removed from the text; the URL survives only
        // in the URLSpan checked below.
        assertEquals("Use bold, it and code from docs.", text.toString())
        val styles = text.getSpans(0, text.length, StyleSpan::class.java)
        assertEquals(listOf("bold", "it"), styles.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        assertEquals(listOf(Typeface.BOLD, Typeface.ITALIC), styles.map { it.style })
        assertEquals(listOf("code"), text.spanned(TypefaceSpan::class.java))
        assertEquals("https://example.org", text.getSpans(0, text.length, URLSpan::class.java).single().url)
    }

    @Test
    fun blocksAreSeparatedAndListsNumbered() {
        val text = parser.parse("# Title\n\nFirst line\nsecond line\n\n1. one\n2. two\n\n- a\n- b\n\n```kotlin\nval x = 1\n```")
            .spannedText

        // The "#" is dropped, one blank line stays between blocks, "-" becomes "•", and the fence
        // lines and language tag vanish, leaving only the code text.
        assertEquals("Title\n\nFirst line\nsecond line\n\n1. one\n2. two\n\n• a\n• b\n\nval x = 1", text.toString())
        assertEquals(listOf("val x = 1"), text.spanned(TypefaceSpan::class.java))
    }

    @Test
    fun numberedStepsKeepTheirNumbersAcrossBlankLines() {
        // The source numbers 3 and 4 are kept, and the blank line between the items is removed, so
        // they read as one list.
        assertEquals("3. three\n4. four", parser.parse("3. three\n\n4. four").spannedText.toString())
    }

    @Test
    fun unfinishedMarkupOfAStreamingAnswerStaysText() {
        // An unmatched "**" stays literal text instead of starting bold, so a partly received
        // answer shows as typed.
        assertEquals("An **unclosed", parser.parse("An **unclosed").spannedText.toString())
    }
}
