/*
 * Markdown text goes through two passes. parseBlocks splits the lines into a tree of block nodes
 * under a private root and hands the text of each paragraph, heading and list item to
 * parseInlines. SpanRenderer then walks that tree once, appending to a single
 * SpannableStringBuilder and spanning each styled range. Inside parseBlocks, each branch that
 * consumes several lines leaves the shared index on the last line it used, because the loop's own
 * step moves past it. The renderer's builder and list depth are its only state, so each parse
 * makes a new renderer.
 */
package markdown

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import kotlinx.coroutines.CoroutineDispatcher
import markdown.ast.BlankLine
import markdown.ast.BlockNode
import markdown.ast.BlockQuote
import markdown.ast.BulletList
import markdown.ast.CodeSpan
import markdown.ast.Delimiter
import markdown.ast.DelimiterRun
import markdown.ast.Emphasis
import markdown.ast.FencedCodeBlock
import markdown.ast.HardBreak
import markdown.ast.Heading
import markdown.ast.HtmlBlock
import markdown.ast.Image
import markdown.ast.LeafNode
import markdown.ast.Link
import markdown.ast.LinkReferenceDefinition
import markdown.ast.ListItem
import markdown.ast.Node
import markdown.ast.OrderedList
import markdown.ast.Paragraph
import markdown.ast.SoftBreak
import markdown.ast.Strong
import markdown.ast.Text
import markdown.ast.ThematicBreak
import visitor.NodeRenderer
import visitor.NodeVisitor

/**
 * Turns the markdown of an answer into styled text: headings, fenced code, block quotes, bullet
 * and ordered lists, thematic breaks and paragraphs; inside them strong, emphasis, code spans,
 * links and images. Text that is still streaming (an unclosed fence or delimiter) renders as
 * far as it goes.
 */
class MarkdownParser(
    private val parsingDispatcher: CoroutineDispatcher,
) {
    /**
     * The renderer ends each block with a blank line, so the loop below strips that trailing
     * whitespace after the last block; an empty or all-blank input yields an empty builder.
     */
    fun parse(text: String): MarkdownResult {
        val root = Root()
        parseBlocks(text.replace("\r\n", "\n").split("\n"), root)
        val renderer = SpanRenderer()
        renderer.visitChildren(root)
        val builder = renderer.builder
        while (builder.isNotEmpty() && builder.last().isWhitespace()) builder.delete(builder.length - 1, builder.length)
        return MarkdownResult(builder)
    }

    /**
     * Root's accept renders nothing, because parse walks its children directly through
     * visitChildren.
     */
    private class Root : BlockNode() {
        override fun accept(visitor: NodeVisitor) = Unit
    }

    private fun parseBlocks(lines: List<String>, parent: Node) {
        var i = 0
        // Plain lines collect here until a blank line or another block kind flushes them into one
        // Paragraph; they are joined by newlines so parseInlines can find soft and hard breaks.
        val paragraph = mutableListOf<String>()
        fun flushParagraph() {
            if (paragraph.isEmpty()) return
            parent.appendChild(Paragraph().also { parseInlines(paragraph.joinToString("\n"), it) })
            paragraph.clear()
        }
        while (i < lines.size) {
            val line = lines[i]
            val trimmed = line.trimStart()
            // Fences and headings are matched on the trimmed line, while list items are matched on
            // the raw line so their leading spaces land in group 1.
            val fence = FENCE.matchEntire(trimmed)
            val heading = HEADING.matchEntire(trimmed)
            val bullet = BULLET.matchEntire(line)
            val ordered = ORDERED.matchEntire(line)
            // Branch order settles overlaps: a fence or heading wins first, and a thematic break
            // is tested before lists. So "- - -" with no pending paragraph is a break, while after
            // paragraph text it becomes a one-item list.
            when {
                fence != null -> {
                    flushParagraph()
                    val marker = fence.groupValues[1]
                    // An unclosed fence, as in a streaming answer, takes every remaining line as
                    // code. A closing line only has to start with the opening marker, so three
                    // backticks do not close a fence opened with four.
                    val body = mutableListOf<String>()
                    i++
                    while (i < lines.size && !lines[i].trimStart().startsWith(marker)) body += lines[i++]
                    parent.appendChild(FencedCodeBlock().apply {
                        fenceChar = marker[0]
                        fenceLength = marker.length
                        fenceIndent = line.length - trimmed.length
                        info = fence.groupValues[2].trim()
                        literal = body.joinToString("\n")
                    })
                }
                heading != null -> {
                    flushParagraph()
                    parent.appendChild(Heading().also {
                        // The level is the number of hashes, 1 to 6; for "## Title ##" the text
                        // becomes "Title" once the trailing hashes and spaces are trimmed.
                        it.level = heading.groupValues[1].length
                        parseInlines(heading.groupValues[2].trim().trimEnd('#').trim(), it)
                    })
                }
                THEMATIC_BREAK.matches(trimmed) && paragraph.isEmpty() -> parent.appendChild(ThematicBreak())
                trimmed.startsWith(">") -> {
                    flushParagraph()
                    val quoted = mutableListOf<String>()
                    while (i < lines.size && lines[i].trimStart().startsWith(">")) {
                        quoted += lines[i].trimStart().removePrefix(">").removePrefix(" ")
                        i++
                    }
                    // The inner loop stopped on the first unquoted line; stepping back lets the
                    // outer step land on it.
                    i--
                    parent.appendChild(BlockQuote().also { parseBlocks(quoted, it) })
                }
                bullet != null || ordered != null -> {
                    flushParagraph()
                    val isOrdered = ordered != null
                    // The start number drops the "." or ")" from the marker, so "12)" gives 12; at
                    // most nine digits keeps it within Int.
                    val list = if (isOrdered) OrderedList().apply { startNumber = ordered!!.groupValues[2].dropLast(1).toInt() } else BulletList()
                    // Because the pattern allows leading spaces, an indented item joins this list
                    // as a sibling, and an item of the other kind ends the list so the outer loop
                    // starts a new one.
                    val itemPattern = if (isOrdered) ORDERED else BULLET
                    while (i < lines.size) {
                        // A blank line between two items keeps them in one list.
                        if (lines[i].isBlank() && lines.getOrNull(i + 1)?.let(itemPattern::matchEntire) != null) i++
                        val item = itemPattern.matchEntire(lines[i]) ?: break
                        // indent counts leading spaces, marker and one space, e.g. 2 + 2 + 1 = 5
                        // for "  3. x". It is never below 2, so continuation lines need at least
                        // two leading spaces.
                        val indent = item.groupValues[1].length + item.groupValues[2].length + 1
                        val body = mutableListOf(item.groupValues[3])
                        i++
                        // Indented lines continue the item; a blank line ends it.
                        while (i < lines.size && lines[i].isNotBlank() && itemPattern.matchEntire(lines[i]) == null &&
                            lines[i].length - lines[i].trimStart().length >= minOf(indent, 2)
                        ) {
                            body += lines[i].trimStart()
                            i++
                        }
                        // A list item holds its text's inlines itself, with no paragraph between.
                        list.appendChild(ListItem().also { parseInlines(body.joinToString("\n"), it) })
                    }
                    // This is the same step back as for block quotes.
                    i--
                    parent.appendChild(list)
                }
                line.isBlank() -> flushParagraph()
                else -> paragraph += line
            }
            i++
        }
        flushParagraph()
    }

    private fun parseInlines(text: String, parent: Node) {
        val plain = StringBuilder()
        fun flushText() {
            if (plain.isNotEmpty()) parent.appendChild(Text(plain.toString()))
            plain.setLength(0)
        }
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                // A backslash escapes only a non-alphanumeric character: "\*" yields a literal
                // star, while "\d" keeps both characters.
                c == '\\' && i + 1 < text.length && !text[i + 1].isLetterOrDigit() -> {
                    plain.append(text[i + 1])
                    i += 2
                    continue
                }
                c == '\n' -> {
                    // Two spaces before a line end make a hard break.
                    val hard = plain.endsWith("  ")
                    // Trailing spaces are dropped from the text before the hard break.
                    if (hard) plain.setLength(plain.trimEnd(' ').length)
                    flushText()
                    parent.appendChild(if (hard) HardBreak() else SoftBreak())
                    i++
                    continue
                }
                c == '`' -> {
                    val run = text.runLength(i, '`')
                    // The closing run must have the same length and is searched for after the
                    // opening run. With no close, only this backtick becomes plain text and the
                    // next one is examined anew, so an unclosed span shows its backticks.
                    val close = text.indexOf("`".repeat(run), i + run)
                    if (close > 0) {
                        flushText()
                        parent.appendChild(CodeSpan().apply { literal = text.substring(i + run, close).trim() })
                        i = close + run
                        continue
                    }
                }
                c == '[' || (c == '!' && text.getOrNull(i + 1) == '[') -> {
                    val open = if (c == '!') i + 1 else i
                    // matchAt anchors the pattern at the bracket; for an image, the jump to the
                    // match's end also consumes the '!'.
                    val link = LINK.matchAt(text, open)
                    if (link != null) {
                        flushText()
                        val destination = link.groupValues[2]
                        // An empty or missing title becomes null.
                        val title = link.groupValues[3].takeIf { it.isNotEmpty() }
                        val node = if (c == '!') Image(destination, title) else Link().apply {
                            this.destination = destination
                            this.title = title
                        }
                        // The label is parsed again as inlines, so emphasis or code inside link
                        // text keeps its style.
                        parseInlines(link.groupValues[1], node)
                        parent.appendChild(node)
                        i = link.range.last + 1
                        continue
                    }
                }
                c == '*' || c == '_' -> {
                    // Runs are capped at two: two make Strong and one makes Emphasis. In "**bold**
                    // and *it*" the close is found at index 6, giving Strong("bold"), and then
                    // Emphasis("it").
                    val run = minOf(text.runLength(i, c), 2)
                    val marker = c.toString().repeat(run)
                    val close = text.indexOf(marker, i + run)
                    // Content must lie between the markers and must not start with whitespace, so
                    // "2 * 3 * 4" stays plain; the first test also keeps text[i + run] in range.
                    // An unclosed "**bold" falls through one star at a time and shows as typed.
                    if (close > i + run && !text[i + run].isWhitespace()) {
                        flushText()
                        val node = if (run == 2) Strong() else Emphasis()
                        parseInlines(text.substring(i + run, close), node)
                        parent.appendChild(node)
                        i = close + run
                        continue
                    }
                }
            }
            plain.append(c)
            i++
        }
        flushText()
    }

    /**
     * Counts the repeats of c from start; at every call here start holds c, so the result is at
     * least 1.
     */
    private fun String.runLength(start: Int, c: Char): Int {
        var end = start
        while (end < length && this[end] == c) end++
        return end - start
    }

    /** Renders the tree into one builder, a block a line, with spans for the styles. */
    private class SpanRenderer : NodeRenderer {
        val builder = SpannableStringBuilder()
        private var listDepth = 0

        /**
         * next is read before the visit, so the walk continues from the successor the child had
         * before it was visited.
         */
        fun visitChildren(node: Node) {
            var child = node.firstChild
            while (child != null) {
                val next = child.next
                child.accept(this)
                child = next
            }
        }

        /**
         * Ends a block with a newline and, outside lists, a blank line; while listDepth is above 0
         * only the newline is added.
         */
        private fun endBlock() {
            if (builder.isNotEmpty() && !builder.endsWith("\n")) builder.append('\n')
            if (listDepth == 0 && builder.isNotEmpty() && !builder.endsWith("\n\n")) builder.append('\n')
        }

        /**
         * Spans cover exactly what render appended; EXCLUSIVE_EXCLUSIVE keeps text appended later,
         * such as endBlock's newlines, outside them.
         */
        private fun styled(vararg spans: Any, render: () -> Unit) {
            val start = builder.length
            render()
            spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        override fun visit(node: Text) {
            builder.append(node.literal)
        }

        override fun visit(node: Strong) = styled(StyleSpan(Typeface.BOLD)) { visitChildren(node) }

        override fun visit(node: Emphasis) = styled(StyleSpan(Typeface.ITALIC)) { visitChildren(node) }

        override fun visit(node: CodeSpan) = styled(TypefaceSpan("monospace")) { builder.append(node.literal) }

        override fun visit(node: Link) = styled(URLSpan(node.destination)) { visitChildren(node) }

        override fun visit(node: Image) = styled(URLSpan(node.destination)) { visitChildren(node) }

        override fun visit(node: SoftBreak) {
            builder.append('\n')
        }

        override fun visit(node: HardBreak) {
            builder.append('\n')
        }

        override fun visit(node: Paragraph) {
            visitChildren(node)
            endBlock()
        }

        override fun visit(node: Heading) {
            // Level 1 scales text by 1.5 and level 2 by 1.35; a level outside the table falls back
            // to 1.
            styled(StyleSpan(Typeface.BOLD), RelativeSizeSpan(HEADING_SIZES.getOrElse(node.level - 1) { 1f })) {
                visitChildren(node)
            }
            endBlock()
        }

        override fun visit(node: FencedCodeBlock) {
            styled(TypefaceSpan("monospace")) { builder.append(node.literal) }
            endBlock()
        }

        override fun visit(node: BlockQuote) {
            styled(QuoteSpan()) { visitChildren(node) }
            endBlock()
        }

        override fun visit(node: BulletList) = renderList(node) { "•" }

        override fun visit(node: OrderedList) = renderList(node) { "$it." }

        /**
         * Numbers start at the ordered list's startNumber, or 1, so a list starting at 3 with two
         * items renders "3. " and "4. " lines. Each nesting level past the first indents the
         * marker four more spaces, and listDepth is lowered before endBlock so the outermost list
         * ends with a blank line.
         */
        private fun renderList(node: Node, marker: (Int) -> String) {
            listDepth++
            var item = node.firstChild
            var number = (node as? OrderedList)?.startNumber ?: 1
            while (item != null) {
                // A newline goes in only if the previous item did not already end its line.
                if (builder.isNotEmpty() && !builder.endsWith("\n")) builder.append('\n')
                builder.append("    ".repeat(listDepth - 1)).append(marker(number++)).append(' ')
                item.accept(this)
                item = item.next
            }
            listDepth--
            endBlock()
        }

        override fun visit(node: ListItem) = visitChildren(node)

        override fun visit(node: LeafNode) = visitChildren(node)

        override fun visit(node: ThematicBreak) {
            builder.append("———")
            endBlock()
        }

        override fun visit(node: HtmlBlock) {
            builder.append(node.literal)
            endBlock()
        }

        override fun visit(node: BlankLine) = Unit

        override fun visit(node: Delimiter) {
            // The character repeats count times, e.g. a count of 2 with '*' gives "**".
            builder.append(node.delimiterChar.toString().repeat(node.count))
        }

        override fun visit(node: DelimiterRun) {
            builder.append(node.delimiterChar)
        }

        override fun visit(node: LinkReferenceDefinition) = Unit
    }

    private companion object {
        /**
         * Three or more backticks or tildes, then the info string in group 2.
         */
        val FENCE = Regex("(```+|~~~+)(.*)")
        val HEADING = Regex("(#{1,6})\\s+(.*)")
        /**
         * One character three or more times, with spaces allowed between and after, as in "***",
         * "- - -" or "___ ".
         */
        val THEMATIC_BREAK = Regex("([-*_])( *\\1){2,} *")
        /**
         * Groups: 1 the leading spaces, 2 the marker, 3 the item text; ORDERED's marker is one to
         * nine digits followed by "." or ")".
         */
        val BULLET = Regex("( *)([-*+]) +(.*)")
        val ORDERED = Regex("( *)(\\d{1,9}[.)]) +(.*)")
        /**
         * Groups: 1 the label, 2 the destination up to whitespace, 3 the optional quoted title, as
         * in [a](b "T").
         */
        val LINK = Regex("\\[([^\\]]*)]\\(\\s*(\\S+?)(?:\\s+\"([^\"]*)\")?\\s*\\)")
        val HEADING_SIZES = floatArrayOf(1.5f, 1.35f, 1.2f, 1.1f, 1f, 1f)
    }
}
