/*
 * titleRes is a function returning an Android string resource id, which the caller resolves
 * against its resources.
 */
package com.cyridex.feature_chat_settings_dialog.presentation

import androidx.annotation.StringRes

/**
 * One choice in the chat settings sheet (a ResponseLength or a ResponseTone): id tells rows apart
 * in the diff, titleRes is the button's label.
 */
interface ChatSetting {
    val id: String

    @StringRes
    fun titleRes(): Int
}
