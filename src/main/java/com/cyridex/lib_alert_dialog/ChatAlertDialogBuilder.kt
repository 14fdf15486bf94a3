/*
 * Collects dialog settings into an immutable AlertDialogParams, replacing state with a copy on
 * every setter through applyUpdate. Resource ids are resolved against the builder's context when
 * each setter runs, so the params hold strings, drawables and colours rather than ids. Calling a
 * setter again overwrites the earlier value.
 */
package com.cyridex.lib_alert_dialog

import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import app.ui.dialog.AlertDialogParams
import openai.chat.gpt.assistantx.R

class ChatAlertDialogBuilder(private val context: Context) {

    var state: AlertDialogParams = AlertDialogParams()

    /**
     * Always uses the fixed red accent colour; no tint argument is taken.
     */
    fun setActionTint() {
        applyUpdate {
            it.copy(actionTint = ContextCompat.getColor(context, R.color.colorAccentsRed))
        }
    }

    fun setIcon(iconId: Int) {
        applyUpdate {
            it.copy(icon = ContextCompat.getDrawable(context, iconId))
        }
    }

    fun setMessage(messageId: Int) {
        applyUpdate {
            it.copy(message = context.getString(messageId))
        }
    }

    fun setNegativeButton(
        actionCaptionId: Int,
        listener: DialogInterface.OnClickListener,
    ) {
        applyUpdate {
            it.copy(negativeButton = context.getString(actionCaptionId) to listener)
        }
    }

    fun setPositiveButton(
        actionCaptionId: Int,
        listener: DialogInterface.OnClickListener,
    ) {
        applyUpdate {
            it.copy(positiveButton = context.getString(actionCaptionId) to listener)
        }
    }

    fun setTitle(title: String) {
        applyUpdate {
            it.copy(title = title)
        }
    }

    /**
     * Public, so callers can change any field directly; block gets the current params and its
     * result becomes the new state.
     */
    fun applyUpdate(block: (AlertDialogParams) -> AlertDialogParams) {
        state = block(state)
    }
}
