/*
 * A character span that paints its text with a vertical two-colour linear gradient, sized to the
 * height of one range of the given text.
 */
package span

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.CharacterStyle

internal class GradientTextSpan(
    val text: SpannedString,
    val start: Int,
    val end: Int,
    val variant: Int,
) : CharacterStyle() {
    /**
     * Measures the bounds of text from start to end with this paint, then sets a shader running
     * from y equal to that height up to y 0, so the first colour sits at the bottom; CLAMP extends
     * the edge colours beyond that height.
     */
    override fun updateDrawState(tp: TextPaint) {
        when (variant) {
            0 -> {
                val bounds = Rect()
                tp.getTextBounds(text.toString(), start, end, bounds)
                tp.shader = LinearGradient(
                    0f, bounds.height().toFloat(), 0f, 0f,
                    intArrayOf(Color.parseColor("#0fbf89"), Color.parseColor("#22e1be")),
                    null, Shader.TileMode.CLAMP
                )
            }
            else -> {
                val bounds = Rect()
                tp.getTextBounds(text.toString(), start, end, bounds)
                tp.shader = LinearGradient(
                    0f, bounds.height().toFloat(), 0f, 0f,
                    intArrayOf(Color.parseColor("#0fbf89"), Color.parseColor("#22e1be")),
                    null, Shader.TileMode.CLAMP
                )
            }
        }
    }
}
