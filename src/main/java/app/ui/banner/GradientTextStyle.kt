package app.ui.banner

import android.graphics.LinearGradient
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Paints the styled text with the given gradient as its shader.
 */
class GradientTextStyle(private val gradient: LinearGradient, private val type: Int) :
    CharacterStyle() {
    /**
     * Both branches set the same shader, so the type value changes nothing here.
     */
    override fun updateDrawState(paint: TextPaint) {
        with(paint) {
            when (type) {
                0 -> shader = gradient
                else -> shader = gradient
            }
        }
    }
}
