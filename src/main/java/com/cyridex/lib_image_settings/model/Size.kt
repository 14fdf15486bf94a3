package com.cyridex.lib_image_settings.model

/**
 * Aspect ratio of a generated image. The order is the order of the rows in AspectRatioAdapter
 * (Instagram, TikTok, YouTube, video), which fixes each row's layout by position. value is sent in
 * analytics as is and to the server with "_" turned into ":".
 */
enum class Size(val value: String) {
    INSTAGRAM("1_1"),
    TIK_TOK("9_16"),
    YOU_TUBE("16_9"),
    VIDEO("4_3"),
    ;

    companion object {
        val DEFAULT = INSTAGRAM
    }
}
