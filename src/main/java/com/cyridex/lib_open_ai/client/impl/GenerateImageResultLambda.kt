package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Processes each [GenerateImageResult] of the image generation stream: fails on a stop signal,
 * forwards the result and marks [emitted] once an image URL is present.
 */
internal fun generateImageResultLambda(emitted: Ref.BooleanRef): suspend FlowCollector<GenerateImageResult>.(GenerateImageResult) -> Unit = { response ->
    when {
        // Checked first, so a stop fails the stream even when an image URL is also present.
        response.data?.stop != null -> throw ChatApiError.ImageGenerationError(null)
        response.data?.image?.getUrl != null -> {
            emit(response)
            // Set only after emit returns, so a failed emit leaves it unset.
            emitted.element = true
        }

        else -> emit(response)
    }
}
