package com.cyridex.lib_chat_settings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; both fields default to AUTO.
 */
@Parcelize
public data class ChatSettings(
    val responseLength: ResponseLength = ResponseLength.AUTO,
    val responseTone: ResponseTone = ResponseTone.AUTO,
) : Parcelable
