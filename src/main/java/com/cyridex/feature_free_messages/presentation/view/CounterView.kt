/*
 * Draws a number whose digits roll vertically from the old value to the new one, capped at "99+".
 * updateCount records the previous and current counts, then starts two animators: one drives
 * requestLayout so onMeasure widens or narrows the view, the other drives invalidate so onDraw
 * moves each digit column. Both read the animators' fractions, so the counts must be set before
 * the animators start.
 */
package com.cyridex.feature_free_messages.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnEnd
import util.dp

internal class CounterView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {
    companion object {
        /**
         * A 16sp size converted with the system display metrics, computed once for all instances.
         */
        private val TEXT_SIZE =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                Resources.getSystem().displayMetrics,
            ).toInt()
    }

    /**
     * count is what is shown and previousCount is where the animation starts; setCount always
     * shifts one into the other.
     */
    private var count: Int? = null
    private var previousCount: Int? = null
    private var countWidth: Int = 0
    private var textHeight: Int = 0
    private var baselineOffset: Int = 0
    /**
     * Counts above this show as the capped text "99+".
     */
    private val maxCount: Int? = 99

    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = TEXT_SIZE.toFloat()
            color = Color.WHITE
        }

    /**
     * Each frame requests a new layout so onMeasure can blend the old and new widths by this
     * animator's fraction.
     */
    private val widthAnimator =
        ValueAnimator.ofFloat(1f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                this@CounterView.requestLayout()
            }
        }

    /**
     * Each frame only redraws; onDraw reads this animator's fraction to place the digits.
     */
    private val digitAnimator =
        ValueAnimator.ofFloat(1f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                this@CounterView.invalidate()
            }
        }

    private fun setCount(value: Int?) {
        previousCount = count
        count = value
    }

    internal fun updateCount(
        count: Int?,
        animate: Boolean,
        reset: Boolean,
        onEndAnimation: () -> Unit,
    ) {
        // With reset, 0 becomes the previous count, so the roll starts from zero. The layout and
        // draw requests only schedule passes, which run after count holds the new value.
        if (reset) {
            setCount(0)
            requestLayout()
            invalidate()
            setCount(count)
        } else {
            setCount(count)
        }

        if (animate) {
            // From 150 to 120 both counts show "99+", so no animation runs. Only the animated
            // branch calls onEndAnimation.
            val isPreviousCountGreaterThanMax = (previousCount ?: 0) > (maxCount ?: 0)
            val isCurrentCountGreaterThanMax = (count ?: 0) > (maxCount ?: 0)
            val shouldSkipAnimation = isPreviousCountGreaterThanMax && isCurrentCountGreaterThanMax

            if (shouldSkipAnimation) {
                requestLayout()
                invalidate()
            } else {
                widthAnimator.start()
                // Clears the end callback left by an earlier call so only this call's callback
                // runs; the redraw update listener is separate and stays attached.
                digitAnimator.removeAllListeners()
                digitAnimator.doOnEnd { onEndAnimation() }
                digitAnimator.start()
            }
        } else {
            requestLayout()
            invalidate()
        }
    }

    /**
     * Measures the text as it will appear: 120 measures "99+", 42 measures "42" and null measures
     * an empty string with width 0.
     */
    private fun measureCountWidth(count: Int?): Int {
        val isCapped = (count ?: 0) > (maxCount ?: 0)
        val text = if (isCapped) (maxCount?.toString() ?: "") + "+" else count?.toString() ?: ""

        return paint.measureText(text).toInt()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // Both widths are needed each pass so the animated width can move between them.
        val oldCountWidth = measureCountWidth(previousCount)
        val oldTextHeight = (paint.descent() - paint.ascent()).toInt()

        countWidth = measureCountWidth(count)
        textHeight = (paint.descent() - paint.ascent()).toInt()
        baselineOffset = -paint.ascent().toInt()
        // While widthAnimator runs, the width moves linearly by fraction: from 20px to 30px at
        // fraction 0.5 gives 25px.
        val width =
            if (widthAnimator.isStarted) {
                (oldCountWidth + (countWidth - oldCountWidth) * widthAnimator.animatedFraction).toInt()
            } else {
                countWidth
            }
        // Both heights come from the same paint, so the height is the text height less 2dp.
        val height =
            if (widthAnimator.isStarted) {
                (oldTextHeight + (textHeight - oldTextHeight) * widthAnimator.animatedFraction - 2.dp).toInt()
            } else {
                textHeight - 2.dp
            }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        // A null count draws nothing.
        val count = count ?: return
        val isCapped = count > (maxCount ?: 0)
        // A capped count draws the digits of maxCount here and adds the "+" after the loop.
        val text = if (isCapped) "${maxCount ?: 0}" else count.toString()
        val digits = text.length

        // Every digit column draws 0..9 stacked vertically, shifted so the current digit sits on the baseline
        for (i in 0 until digits) {
            val currentDigit = text[i].digitToInt()
            // Digit d in the column is drawn at newBaseline - d*baselineOffset, so the current
            // digit lands on baselineOffset. With digit 3 and offset 12, newBaseline is 48, 3 sits
            // at 12, 4 at 0 and 2 at 24.
            val newBaseline = currentDigit * baselineOffset + baselineOffset
            // Splits countWidth evenly, with one extra slot for "+" when capped: width 30 with two
            // digits puts column 1 at x 15.
            val newX = countWidth / (if (isCapped) digits + 1 else digits) * i

            for (digit in 0..9) {
                val newY = newBaseline - digit * baselineOffset
                var oldNumberY = newY.toFloat()

                // Only columns that exist in the previous count animate; the rest draw at their
                // final spot. At fraction 0 each digit sits where it was for the old value, and at
                // 1 it reaches newY.
                previousCount?.let { count ->
                    val previousText = count.toString()
                    if (i < previousText.length) {
                        val previousDigit = previousText[i].digitToInt()
                        val previousBaseline = previousDigit * baselineOffset + baselineOffset
                        val previousY = previousBaseline - digit * baselineOffset
                        val diffY = newY - previousY
                        oldNumberY =
                            previousY + if (digitAnimator.isStarted) (diffY * digitAnimator.animatedFraction) else diffY.toFloat()
                    }
                }

                canvas.drawText(digit.toString(), newX.toFloat(), oldNumberY, paint)
            }
        }

        if (isCapped) {
            // Drawn in the last slot of the same even split, on the shared baseline.
            canvas.drawText("+", (countWidth / (digits + 1) * digits).toFloat(), baselineOffset.toFloat(), paint)
        }
    }
}
