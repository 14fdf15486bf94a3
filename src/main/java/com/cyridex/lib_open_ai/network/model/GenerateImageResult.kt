package com.cyridex.lib_open_ai.network.model

import androidx.annotation.Keep
import wf.b_2

/**
 * Every field is nullable, so a response missing any key still builds; callers must null-check
 * each level.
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
            @b_2("getUrl")
            val getUrl: String?,
            @b_2("delUrl")
            val delUrl: String?,
        )
    }
}
