/*
 * Builds one bottom navigation entry whose caption and Lottie animation are stacked vertically and
 * tinted with the same color. Selecting it with setSelected runs a one-second color animator from
 * the unselected to the selected color and plays the animation. Each animator frame goes through
 * applyAnimatedColor into setColor, which tints the caption and every animation layer. Deselecting
 * cancels the animator and snaps back to the unselected color. setSelectedQuiet applies the same
 * end colors at once, without animating or playing anything.
 */
package app.mainscreen

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat as ColorCompat
import com.airbnb.lottie.LottieProperty as AnimationProperty
import com.airbnb.lottie.SimpleColorFilter as ColorTintFilter
import com.airbnb.lottie.model.KeyPath as LayerKeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.cyridex.feature_main_screen.databinding.LayoutMainScreenBottomNavigationItemBinding
import openai.chat.gpt.assistantx.R

/**
 * Bottom navigation item with an animated color transition of its caption and Lottie animation.
 */
@SuppressLint("ViewConstructor")
class BottomNavigationItemView(context: Context) : LinearLayout(context, null, 0) {

    companion object {
        /**
         * Static so that other update listeners can drive an item's color from any animator that
         * yields ARGB ints; an animated value that is not an Int throws ClassCastException.
         */
        fun applyAnimatedColor(
            view: BottomNavigationItemView,
            animator: ValueAnimator,
        ) {
            view.setColor(color = animator.animatedValue as Int)
        }
    }

    private val binding = LayoutMainScreenBottomNavigationItemBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* parent = */ this,
    )

    private val selectedColor = ColorCompat.getColor(context, R.color.colorMainsPrimary)
    private val unselectedColor = ColorCompat.getColor(context, R.color.colorMainsTertiary)

    init {
        orientation = VERTICAL
    }

    /**
     * Must stay below the two color fields, because property initializers run top to bottom and
     * this one reads both; ArgbEvaluator blends each channel separately, so mid-animation colors
     * are true mixes.
     */
    private val colorAnimator = ValueAnimator.ofObject(
        /* evaluator = */ ArgbEvaluator(),
        /* ...values = */ unselectedColor,
        selectedColor,
    ).apply {
        duration = 1000L
        addUpdateListener { applyAnimatedColor(this@BottomNavigationItemView, it) }
    }

    private fun setColor(@ColorInt color: Int) {
        binding.captionTextView.setTextColor(color)

        val tintColor = ColorTintFilter(color)

        // The "**" key path matches every layer, so the whole animation takes the color.
        binding.lottieAnimationView.addValueCallback(
            /* keyPath = */ LayerKeyPath("**"),
            /* property = */ AnimationProperty.COLOR_FILTER,
            /* callback = */ LottieValueCallback(tintColor),
        )
    }

    fun setAnimationJson(assetName: String) {
        binding.lottieAnimationView.setAnimation(assetName)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)

        val animator = colorAnimator

        if (isSelected) {
            animator.start()
            binding.lottieAnimationView.playAnimation()
        } else {
            // Cancel leaves the last frame's color in place, so the unselected color is set
            // explicitly afterwards.
            animator.cancel()

            setColor(unselectedColor)
        }
    }

    fun setSelectedQuiet(isSelected: Boolean) {
        super.setSelected(isSelected)

        if (isSelected) {
            setColor(selectedColor)
        } else {
            setColor(unselectedColor)
        }
    }

    fun setText(@StringRes textRes: Int) {
        binding.captionTextView.setText(textRes)
    }

}
