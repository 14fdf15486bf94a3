package com.cyridex.lib_image_settings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults, so ImageSettings() means Size.DEFAULT with Style.DEFAULT.
 */
@Parcelize
data class ImageSettings(
    val size: Size = Size.DEFAULT,
    val style: Style = Style.DEFAULT,
) : Parcelable
