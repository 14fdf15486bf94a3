package com.cyridex.lib_image_settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import openai.chat.gpt.assistantx.R

/**
 * Style of a generated image: value goes to analytics, apiValue to the image request (null means
 * no style), iconRes and labelRes to the style row of the image settings sheet.
 */
enum class Style(
    val value: String,
    val apiValue: String?,
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
) {
    NO_STYLE("no_style", null, R.drawable.img_visualize, R.string.image_style_no_style),
    REALISTIC("realistic", "realistic", R.drawable.img_photo, R.string.image_style_realistic),
    ANIME("anime", "anime", R.drawable.img_visualize, R.string.image_style_anime),
    DIGITAL_ART("digital_art", "digital art", R.drawable.img_work, R.string.image_style_digital_art),
    ;

    companion object {
        val DEFAULT = NO_STYLE
    }
}
