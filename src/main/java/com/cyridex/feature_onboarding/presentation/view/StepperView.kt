/*
 * Draws a row of rounded dots, with the selected one wider and in the accent color, and sizes
 * itself to fit them exactly. Changing selectedStep records the old index and restarts a 200 ms
 * animator. Every frame of that animator invalidates the view, so onDraw grows and fades in the
 * new dot while it shrinks and fades out the old one. Once the animator is no longer started,
 * onDraw falls back to static drawing.
 */
package com.cyridex.feature_onboarding.presentation.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import openai.chat.gpt.assistantx.R
import util.dp

class StepperView constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val selectedAnimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val previousAnimPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val animator = ValueAnimator.ofFloat(0F, 1F).apply {
        duration = 200L
        addUpdateListener { invalidate() }
    }
    private val argbEvaluator = ArgbEvaluator()

    var selectedStep: Int = 0
        set(value) {
            // Clamps into 0 until totalSteps; with 4 steps, 7 becomes 3 and -2 becomes 0.
            val newValue = when {
                value < 0 -> 0
                value > totalSteps - 1 -> totalSteps - 1
                else -> value
            }
            // Assigning the current step does nothing; a change during a running animation
            // restarts it from 0.
            if (field != newValue) {
                previousStep = field
                field = newValue
                animator.start()
            }
        }
    var totalSteps: Int = 4
        set(value) {
            // Changing the count does not re-clamp selectedStep.
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * -1 matches no dot index, so before the first change no dot animates as the previous one.
     */
    private var previousStep: Int = -1

    init {
        inactivePaint.run {
            color = ContextCompat.getColor(context, R.color.colorBlack)
        }
        activePaint.run {
            color = ContextCompat.getColor(context, R.color.colorAccentsGreen)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (totalSteps > 0) {
            var offset = 0F

            for (i in 0 until totalSteps) {
                val width = when {
                    // With widths 6.dp and 16.dp, at animatedValue 0.5 both the new and the old
                    // dot are 11.dp wide, so their sum stays 22.dp throughout and the row keeps
                    // the measured width.
                    animator.isStarted && i == selectedStep ->
                        dotWidth + (selectedDotWidth - dotWidth) * animator.animatedValue as Float
                    animator.isStarted && i == previousStep ->
                        selectedDotWidth - (selectedDotWidth - dotWidth) * animator.animatedValue as Float
                    i == selectedStep -> selectedDotWidth
                    else -> dotWidth
                }

                // Animated colors go to their own paints, so activePaint and inactivePaint, which
                // are the evaluator's endpoints, keep their colors.
                val paint = when {
                    animator.isStarted && i == selectedStep ->
                        selectedAnimPaint.apply {
                            color = argbEvaluator.evaluate(
                                animator.animatedFraction,
                                inactivePaint.color,
                                activePaint.color
                            ) as Int
                        }
                    animator.isStarted && i == previousStep ->
                        previousAnimPaint.apply {
                            color = argbEvaluator.evaluate(
                                animator.animatedFraction,
                                activePaint.color,
                                inactivePaint.color
                            ) as Int
                        }
                    i == selectedStep -> activePaint
                    else -> inactivePaint
                }

                canvas.drawRoundRect(
                    offset,
                    0F,
                    offset + width,
                    dotHeight,
                    cornerRadius,
                    cornerRadius,
                    paint
                )

                // Spacing follows every dot but the last, matching onMeasure.
                offset += width + if (i == totalSteps - 1) 0F else dotSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs are ignored; for 4 steps the width is 3×6.dp + 3×4.dp + 16.dp = 46.dp, and
        // the height is one dot.
        setMeasuredDimension(
            (dotWidth * (totalSteps - 1) + dotSpacing * (totalSteps - 1) + selectedDotWidth).toInt(),
            dotHeight.toInt()
        )
    }

    companion object {
        private val dotHeight = 6.dp.toFloat()
        private val dotWidth = 6.dp.toFloat()
        private val selectedDotWidth = 16.dp.toFloat()
        private val dotSpacing = 4.dp.toFloat()
        private val cornerRadius = 3.dp.toFloat()
    }
}
