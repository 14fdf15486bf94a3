/*
 * Each subclass fixes a grouping and a decimal separator; the base methods keep only digits and
 * the decimal mark when parsing, and always write two decimals when formatting.
 */
package priceformat

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** How a store price string writes its number: parse reads it, format writes a new amount the same way. */
sealed class PriceFormat(private val grouping: Char?, private val decimal: Char) {
    open fun parse(matched: String): Double? {
        // Grouping marks and currency signs are dropped, e.g. DotThousands on "€1.234,56" keeps
        // "1234,56", then "1234.56".
        val plain = matched.filter { it.isDigit() || it == decimal }.replace(decimal, '.')
        // Null when nothing numeric is left, e.g. an empty match.
        return plain.toDoubleOrNull()
    }

    open fun format(matched: String, value: Double): String {
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = decimal
            grouping?.let { groupingSeparator = it }
        }
        // E.g. CommaThousands with 1234.5 gives "1,234.50"; with no grouping char the pattern
        // writes no thousands mark.
        return DecimalFormat(if (grouping != null) "#,##0.00" else "0.00", symbols).format(value)
    }
}

/** "1 234,56", with a plain or no-break space between the thousands. */
object SpaceThousandsPriceFormat : PriceFormat(' ', ',') {
    override fun parse(matched: String): Double? =
        matched.filter { it.isDigit() || it == '.' || it == ',' }.replace(',', '.').toDoubleOrNull()

    override fun format(matched: String, value: Double): String {
        // Reuses the string's own space, plain or no-break; first throws NoSuchElementException
        // when there is none, e.g. for "1234,56".
        val space = matched.first { it == ' ' || it == '\u00a0' }
        // The last '.' or ',' is taken as the decimal mark.
        val decimal = matched.last { it == '.' || it == ',' }
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = decimal
            groupingSeparator = space
        }
        return DecimalFormat("#,##0.00", symbols).format(value)
    }
}

/** "1,234.56" */
object CommaThousandsPriceFormat : PriceFormat(',', '.')

/** "1.234,56" */
object DotThousandsPriceFormat : PriceFormat('.', ',')

/** "1234.56" or "1234,56" */
object PlainPriceFormat : PriceFormat(null, '.') {
    /**
     * Only commas become dots, so the match must be a bare number: "1234,56" gives 1234.56, while
     * "$1234.56" gives null.
     */
    override fun parse(matched: String): Double? = matched.replace(',', '.').toDoubleOrNull()

    override fun format(matched: String, value: Double): String {
        // A comma anywhere in the match switches the output to a comma, e.g. "1234,56" with 99.0
        // gives "99,00".
        val symbols = DecimalFormatSymbols().apply { decimalSeparator = if (',' in matched) ',' else '.' }
        return DecimalFormat("0.00", symbols).format(value)
    }
}
