/*
 * Request body for image generation; Gson writes each field under the snake_case name given in its
 * annotation.
 */
package com.cyridex.lib_open_ai.network.model

import com.google.gson.annotations.SerializedName

data class GenerateImageRequest(
    @SerializedName("prompt") val prompt: String,
    @SerializedName("image_style") val imageStyle: String?,
    @SerializedName("image_aspect_ratio") val imageAspectRatio: String?,
    @SerializedName("image_engine") val imageEngine: String?,
)
