/*
 * A plan option card whose properties each keep the last assigned value and push it to one child
 * of the inflated layout. Setters do not run for the initial values, so until a property is
 * assigned, its child keeps the state from the layout XML, even where the field says false or
 * empty. The typeface and text size fields start from the bound views' current values.
 */
package com.cyridex.feature_onboarding.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyridex.feature_onboarding.databinding.ViewPlanCheckerBinding

class PlanCheckerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    /**
     * Public, so callers can change children directly, but such changes bypass the properties and
     * leave their fields out of date.
     */
    val binding: ViewPlanCheckerBinding =
        ViewPlanCheckerBinding.inflate(LayoutInflater.from(context), this)

    var switchChecked: Boolean = false
        set(value) {
            field = value
            // setChecked notifies any OnCheckedChangeListener on the switch when the state
            // actually changes.
            binding.trialSwitch.isChecked = value
        }

    var backgroundViewDrawable: Drawable? = null
        set(value) {
            field = value
            binding.backgroundView.background = value
        }

    var switchVisible: Boolean = false
        set(value) {
            field = value
            // GONE also removes the view from layout, so constraints tied to it collapse.
            binding.trialSwitch.visibility = if (value) View.VISIBLE else View.GONE
        }

    var subtitleVisible: Boolean = false
        set(value) {
            field = value
            binding.subtitle.visibility = if (value) View.VISIBLE else View.GONE
        }

    var badgeVisible: Boolean = false
        set(value) {
            field = value
            binding.bestOfferBadge.visibility = if (value) View.VISIBLE else View.GONE
        }

    var titleText: CharSequence = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    var titleTypeface: Typeface = binding.title.typeface
        set(value) {
            field = value
            binding.title.typeface = value
        }

    var subtitleText: CharSequence = ""
        set(value) {
            field = value
            binding.subtitle.text = value
        }

    var priceText: CharSequence = ""
        set(value) {
            field = value
            binding.price.text = value
        }

    var priceTypeface: Typeface = binding.price.typeface
        set(value) {
            field = value
            binding.price.typeface = value
        }

    /**
     * Starts from getTextSize, which is in pixels, while the setter passes the value to
     * setTextSize(float), which reads it as sp.
     */
    var priceTextSize: Float = binding.price.textSize
        set(value) {
            field = value
            binding.price.textSize = value
        }

    var periodText: CharSequence = ""
        set(value) {
            field = value
            binding.period.text = value
        }

    var periodTextSize: Float = binding.period.textSize
        set(value) {
            field = value
            binding.period.textSize = value
        }
}
