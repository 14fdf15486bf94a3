/*
 * On each animation frame, draws a rounded panel with backgroundPaint into a new bitmap the size
 * of the fragment's poweredByGptTextView, overlays a moving linear gradient drawn with
 * gradientPaint, and sets the bitmap as that view's background. The animator's value sets the band
 * position, so the animator must produce Float values; 0 and 1 place the band just outside the
 * left and right edges.
 */
package app.onboarding.animation

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import com.cyridex.feature_onboarding.presentation.step1.Step1Fragment
import util.DisplayUtils

// Redraws the view background with a highlight band that sweeps across it as the animation runs.
class ShimmerUpdateListener(
    private val fragment: Step1Fragment, 
    private val backgroundPaint: Paint, 
    private val gradientPaint: Paint
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val bgPaint = this.backgroundPaint
        val shaderPaint = this.gradientPaint
        val animatedValue = valueAnimator.getAnimatedValue()
        // This cast is unchecked, so an animator built with int or object values throws
        // ClassCastException here.
        val floatValue = animatedValue as Float
        val width = this.fragment.binding.poweredByGptTextView.getWidth()
        val height = this.fragment.binding.poweredByGptTextView.getHeight()
        var bitmapDrawable: BitmapDrawable? = null
        // A view that is not yet laid out reports zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so such frames leave the old background unchanged.
        if (!(width == 0 || height == 0)) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val path = Path()
            // Radii come as x/y pairs clockwise from top-left, so the top-left, top-right and
            // bottom-right corners are rounded by 8dp and the bottom-left stays square.
            path.addRoundRect(
                RectF(
                    0.0f,
                    0.0f,
                    width.toFloat(),
                    height.toFloat()
                ), floatArrayOf(
                    DisplayUtils.dpToPx(8),
                    DisplayUtils.dpToPx(8),
                    DisplayUtils.dpToPx(8),
                    DisplayUtils.dpToPx(8),
                    DisplayUtils.dpToPx(8),
                    DisplayUtils.dpToPx(8),
                    DisplayUtils.dpToPx(0),
                    DisplayUtils.dpToPx(0)
                ), Path.Direction.CW
            )
            canvas.drawPath(path, bgPaint)
            val shimmerWidth = DisplayUtils.dpToPx(72)
            // The band covers the view width plus two band widths: with width 300px and a 144px
            // band, value 0 gives -144..0 and value 1 gives 444..588, both fully outside the view.
            val gradientEnd =
                ((shimmerWidth * 2.0f) + width.toFloat()) * floatValue
            // Colour 0 is fully transparent and CLAMP extends the edge colours, so only the band
            // itself tints the panel.
            val shader = LinearGradient(
                -shimmerWidth + gradientEnd,
                0.0f,
                gradientEnd,
                0.0f,
                intArrayOf(
                    0,
                    Color.parseColor(
                        "#35f2cf"
                    ),
                    0),
                null,
                Shader.TileMode.CLAMP
            )
            // setShader changes the shared gradientPaint passed in, replacing any shader it held.
            shaderPaint.setShader(shader)
            canvas.drawPath(path, shaderPaint)
            bitmapDrawable = BitmapDrawable(this.fragment.resources, bitmap)
        }
        if (bitmapDrawable != null) {
            this.fragment.binding.poweredByGptTextView.setBackground(bitmapDrawable)
        }
    }
}
