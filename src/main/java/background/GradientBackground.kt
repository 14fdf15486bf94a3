/*
 * Paints its bounds with a left-to-right linear gradient. The gradient is rebuilt on every draw
 * from the current bounds, so it always spans the full width. Alpha and the color filter go to the
 * one shared paint.
 */
package background

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/** A horizontal gradient of [colors] at [positions] across the bounds; width and height are its intrinsic size. */
class GradientBackground(
    private val width: Float,
    private val height: Float,
    private val positions: FloatArray,
    private val colors: IntArray,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Both y coordinates are 0, so the color changes only along x; beyond the ends, CLAMP
        // extends the edge colors.
        paint.shader = LinearGradient(
            b.left.toFloat(), 0f, b.right.toFloat(), 0f, colors, positions, Shader.TileMode.CLAMP,
        )
        canvas.drawRect(b, paint)
    }

    /**
     * The float sizes are truncated, so a width of 12.7 reports 12.
     */
    override fun getIntrinsicWidth(): Int = width.toInt()

    override fun getIntrinsicHeight(): Int = height.toInt()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
