/*
 * Gson-parsed image generation reply nesting optional data with a stage, a stop value and an
 * image's two URLs.
 */
package com.cyridex.lib_open_ai.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming the fields that Gson reads by name.
 */
@Keep
internal data class GenerateImageResult(
    val data: Data?,
) {
    @Keep
    data class Data(
        val image: Image?,
        val stage: String?,
        val stop: String?,
    ) {

        @Keep
        data class Image(
            @SerializedName("getUrl")
            val getUrl: String?,
            @SerializedName("delUrl")
            val delUrl: String?,
        )
    }
}
