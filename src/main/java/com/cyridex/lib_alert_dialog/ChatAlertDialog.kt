/*
 * Shows a full-screen, transparent, undimmed dialog whose content comes from an optional
 * AlertDialogParams. In onCreate the binding's root becomes the content view and the window is
 * stretched and cleared. Each view is then filled or hidden from the params: a button appears only
 * when its caption–listener pair is set, the title, message and icon hide when null, and an action
 * tint colours both the icon and the positive button. A tap on backgroundView dismisses only while
 * the dialog is cancelable, a flag kept in step by setCancelable.
 */
package com.cyridex.lib_alert_dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cyridex.lib_alert_dialog.databinding.LayoutDialogBinding
import app.ui.dialog.AlertDialogParams
import app.ui.dialog.DialogButtonClickListener
import androidx.appcompat.app.AppCompatDialog
import openai.chat.gpt.assistantx.R

internal class ChatAlertDialog(
    context: Context,
    private val state: AlertDialogParams?,
) : AppCompatDialog(context, DEFAULT_THEME) {

    /**
     * Inflated lazily, so the layoutInflater is read on first use; with no parent and no attach,
     * setContentView is what places the root.
     */
    private val binding: LayoutDialogBinding by lazy {
        LayoutDialogBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Mirrors the flag given to setCancelable so the background click listener can read it; starts
     * true, like the dialog's default.
     */
    private var cancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContentView, since window features must be requested before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(context, R.color.colorBlack)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The attributes are copied, edited and assigned back so the window applies the new
            // size; a dimAmount of zero leaves whatever is behind undarkened.
            val p = WindowManager.LayoutParams()
            p.copyFrom(attributes)
            p.width = WindowManager.LayoutParams.MATCH_PARENT
            p.height = WindowManager.LayoutParams.MATCH_PARENT
            p.dimAmount = 0.0f
            attributes = p
        }

        with(binding) {
            backgroundView.setOnClickListener {
                if (cancelable) {
                    dismiss()
                }
            }

            // takeIf runs this block for its side effects of setting text and listener; it yields
            // null when the params or the pair is missing, which hides the button below.
            val shownPositiveButton = positiveButton.takeIf {
                val state = state
                val pair = state?.positiveButton

                if (state != null && pair != null) {
                    with(positiveButton) {
                        text = pair.first
                        setOnClickListener(
                            DialogButtonClickListener(
                                pair.second,
                                this@ChatAlertDialog,
                                0,
                            ),
                        )
                    }
                    true
                } else {
                    false
                }
            }
            if (shownPositiveButton == null) {
                positiveButton.isVisible = false
            }

            val shownNegativeButton = negativeButton.takeIf {
                // Only the pair is checked here; a null state already makes the safe call give
                // null.
                val pair = state?.negativeButton

                if (pair != null) {
                    with(negativeButton) {
                        text = pair.first
                        setOnClickListener(
                            DialogButtonClickListener(
                                pair.second,
                                this@ChatAlertDialog,
                                1,
                            ),
                        )
                    }
                    true
                } else {
                    false
                }
            }
            if (shownNegativeButton == null) {
                negativeButton.isVisible = false
            }

            // Without params there is nothing to show, so the dialog closes right after creation.
            if (state == null) {
                dismiss()
            } else {
                titleTextView.apply {
                    text = state.title
                    isVisible = state.title != null
                }
                messageTextView.apply {
                    text = state.message
                    isVisible = state.message != null
                }
                iconImageView.apply {
                    setImageDrawable(state.icon)
                    isGone = state.icon == null

                    // The tint is applied even when no icon is set, and it also recolours the
                    // positive button background whether or not that button is shown.
                    state.actionTint?.let {
                        imageTintList = ColorStateList.valueOf(it)

                        positiveButton.backgroundTintList = ColorStateList.valueOf(it)
                    }
                }
            }
        }
    }

    /**
     * Keeps the local flag in step with the dialog's own setting so taps on backgroundView obey
     * it.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)

        cancelable = flag
    }

    private companion object {
        const val DEFAULT_THEME = 0
    }
}
