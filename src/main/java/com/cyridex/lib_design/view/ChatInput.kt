/*
 * Provides a chat text field with a send button whose icon switches between send, microphone and a
 * Lottie progress animation, and an end icon that acts as scan or clear depending on whether text
 * is present. The init block reads the ChatInput styled attributes into hint, text, button state
 * and stroke styling. It then wires a text watcher, a touch listener on the edit text, a
 * gesture-detector touch listener on the send button and a click listener on the image settings
 * button. Hosts react through the nullable function properties, which do nothing until assigned.
 */
package com.cyridex.lib_design.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import chatinput.ChatInputClickListener
import chatinput.DetectorTouchListener
import chatinput.GestureListener
import chatinput.InputTouchListener
import chatinput.ProgressAnimationListener
import com.cyridex.lib_design.databinding.ViewInputBinding
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieCompositionFactory
import openai.chat.gpt.assistantx.R
import textwatchers.InputTextWatcher

@SuppressLint("ClickableViewAccessibility")
class ChatInput(
    context: Context,
    attrs: AttributeSet?,
) :
    ConstraintLayout(context, attrs, defaultFlags) {
    /**
     * Passing this as the parent attaches the inflated layout directly into this ConstraintLayout.
     */
    internal val binding = ViewInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * resetSendIcon sets this back to false.
     */
    internal var voiceActive = false

    var onVoiceInputStarted: (() -> Unit)? = null
    var onVoiceInputStopped: (() -> Unit)? = null
    var onSendClicked: ((String) -> Unit)? = null
    var onScanClicked: (() -> Unit)? = null
    var onImageSettingsClicked: (() -> Unit)? = null
    var onClearClicked: (() -> Unit)? = null
    var onActivatedListener: ((Boolean) -> Unit)? = null

    var hint: String? = null
        set(value) {
            // The field keeps null, while the edit text receives an empty string instead.
            field = value
            binding.inputEditText.hint = value.orEmpty()
        }

    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            binding.sendButton.isEnabled = value
        }

    internal val useCustomStrokeWidth: Boolean

    var inProgress: Boolean = false
        set(value) {
            // Only a real change acts, so setting true twice does not reload the animation asset.
            val changed = field != value
            field = value
            if (changed) {
                if (value) {
                    // Loading is asynchronous: the listener is registered on the pending
                    // composition and gets it once the asset is parsed.
                    LottieCompositionFactory.fromAsset(
                        context,
                        "button_progress.json"
                    ).addListener(ProgressAnimationListener(binding, 0))
                } else {
                    // When progress ends, non-empty text restores the send icon, and empty or null
                    // text restores the microphone.
                    if (text?.isNotEmpty() == true) {
                        binding.sendButton.setIconResource(R.drawable.ic_send)
                    } else {
                        binding.sendButton.setIconResource(R.drawable.ic_micro)
                    }
                }
            }
        }

    /**
     * Has no backing field: every read comes from the edit text, and writing null stores an empty
     * string.
     */
    var text: String?
        get() = binding.inputEditText.text?.toString()
        set(value) {
            binding.inputEditText.setText(value.orEmpty())
        }

    init {
        clipChildren = false
        clipToPadding = false

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ChatInput)

        // hint and text are assigned before the end icon is chosen further down, because that
        // choice reads text.
        hint = attributes.getString(1)
        text = attributes.getString(4)
        buttonEnabled = attributes.getBoolean(0, true)
        binding.inputEditText.isSaveEnabled = attributes.getBoolean(3, true)

        // When attribute 5 is true, the box stroke uses dimen_line in both the normal and focused
        // states; otherwise the width is zero.
        if (attributes.getBoolean(5, false)) {
            resources.getDimensionPixelSize(R.dimen.dimen_line).also { strokeWidth ->
                binding.textInputLayout.setBoxStrokeWidth(strokeWidth)
                binding.textInputLayout.setBoxStrokeWidthFocused(strokeWidth)
            }
        } else {
            binding.textInputLayout.setBoxStrokeWidth(0)
            binding.textInputLayout.setBoxStrokeWidthFocused(0)
        }

        // In the shown code this flag only selects the hint color and the scan icon variant.
        useCustomStrokeWidth = attributes.getBoolean(2, false)

        if (useCustomStrokeWidth) {
            binding.inputEditText.setHintTextColor(ContextCompat.getColor(context, R.color.colorMainsPrimary))
            // Example: with text "hi" the end icon is the close circle, and with no text it is the
            // scan icon.
            binding.textInputLayout.setEndIconDrawable(if (text.isNullOrEmpty()) R.drawable.ic_scan else R.drawable.ic_close_circle)
        } else {
            binding.inputEditText.setHintTextColor(ContextCompat.getColor(context, R.color.colorMainsSecondary))
            binding.textInputLayout.setEndIconDrawable(if (text.isNullOrEmpty()) R.drawable.ic_scan_tertiary else R.drawable.ic_close_circle)
        }

        // Recycling must come after the last attribute read, because the TypedArray cannot be used
        // afterwards.
        attributes.recycle()
        // The watcher is added after the initial text is set, so it does not see that first
        // setText.
        binding.inputEditText.addTextChangedListener(InputTextWatcher(this, 3))
        // The !! throws if the layout has no end icon view, and the safe cast leaves gravity
        // unchanged for non-FrameLayout params.
        binding.textInputLayout.findViewById<View>(R.id.text_input_end_icon)!!.apply {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            (layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.BOTTOM
            setLayoutParams(layoutParams)
        }

        binding.textInputLayout.setEndIconOnClickListener {
            (if (text.isNullOrEmpty()) onScanClicked else onClearClicked)?.invoke()
        }

        binding.inputEditText.setOnTouchListener(InputTouchListener(this, 0))

        // Send button touches go through this detector rather than a plain click listener.
        val gestureDetector = GestureDetector(context, GestureListener(this, 0))
        val onTouchListener = DetectorTouchListener(gestureDetector, this)
        binding.sendButton.setOnTouchListener(onTouchListener)
        val imageButtonListener =  ChatInputClickListener(this, 1)
        binding.imageSettingButton.setOnClickListener(imageButtonListener)

        // Align the end icon to the top of the input field
        kotlin.runCatching {
            // This runs after the BOTTOM assignment above, so TOP is the gravity left in place;
            // runCatching swallows a missing view or a failed cast.
            binding.textInputLayout.findViewById<View>(R.id.text_input_end_icon)!!.apply {
                val layoutParams = layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity = Gravity.TOP
                setLayoutParams(layoutParams)
            }
        }
    }

    /**
     * Clears voice mode, then sets a static send or microphone icon from the current text.
     */
    fun resetSendIcon() {
        voiceActive = false

        val icon = binding.sendButton.icon
        // A Lottie icon is stopped, clamped to start at the marker2 frame, moved to its end and
        // played once before setIconResource replaces it.
        if (icon is LottieDrawable) {
            icon.cancelAnimation()
            icon.setMinFrame("marker2")
            icon.progress = 1f
            icon.repeatCount = 0
            icon.repeatMode = ValueAnimator.RESTART
            icon.playAnimation()
        }

        binding.sendButton.setIconResource(
            if (binding.inputEditText.text?.toString()?.isEmpty() == true) {
                R.drawable.ic_micro
            } else {
                R.drawable.ic_send
            },
        )
    }

    fun setImageSettingsVisible(value : Boolean){
        binding.imageSettingButton.visibility = when(value){
            true -> View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            false -> View.GONE
        }
    }

    companion object {

        /**
         * Passed as defStyleAttr, so a value of 0 means no theme attribute supplies default
         * styling.
         */
        private const val defaultFlags = 0
    }
}
