/*
 * Two-option switch between GptModel.GPT35 and GptModel.GPT4. Tapping a container only reports
 * that model through onModelSelected. The highlight changes only when a caller assigns
 * selectedModel, whose setter picks the highlighted container from the enum ordinal. The caller
 * also toggles the GPT-4 badge and the lock or flash icon separately.
 */
package com.cyridex.feature_chat.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.cyridex.feature_chat.databinding.ViewModelSwitchBinding
import com.cyridex.feature_chat.domain.models.GptModel
import openai.chat.gpt.assistantx.R

class ModelSwitchView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = ViewModelSwitchBinding.inflate(LayoutInflater.from(context), this)

    var onModelSelected: ((GptModel) -> Unit)? = null

    /**
     * GPT35 is set by the field initializer, so the setter does not run for it, and neither
     * container is highlighted until the first assignment.
     */
    var selectedModel: GptModel = GptModel.GPT35
        set(value) {
            field = value
            // Highlights the container of the selected model by its position in GptModel
            when (value.ordinal) {
                0 -> {
                    binding.model35Container.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_track_model_switch
                    )
                    binding.model4Container.background = null
                }
                1 -> {
                    binding.model4Container.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.bg_track_model_switch
                    )
                    binding.model35Container.background = null
                }
                // Ordinal 2 clears both highlights. Any ordinal outside 0 to 2 leaves both
                // backgrounds as they were.
                2 -> {
                    binding.model4Container.background = null
                    binding.model35Container.background = null
                }
            }
        }

    init {
        background = ColorDrawable(ContextCompat.getColor(context, R.color.colorGreysDarkGrey))

        // Clicks do not set selectedModel here, so the listener has to assign it back for the
        // highlight to move.
        binding.model35Container.setOnClickListener { onModelSelected?.invoke(GptModel.GPT35) }
        binding.model4Container.setOnClickListener { onModelSelected?.invoke(GptModel.GPT4) }
    }

    fun setGpt4BadgeVisible(value: Boolean) {
        binding.badge.isVisible = value
    }

    fun setGpt4LockVisible(value: Boolean) {
        // true shows the lock icon and false shows the flash icon.
        binding.model4Icon.setImageResource(
            if (value) R.drawable.ic_lock_filled else R.drawable.ic_flash_filled
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
