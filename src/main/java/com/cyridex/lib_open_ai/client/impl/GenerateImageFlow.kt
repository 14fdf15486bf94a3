package com.cyridex.lib_open_ai.client.impl

import com.cyridex.lib_open_ai.network.error.ChatApiError
import com.cyridex.lib_open_ai.network.model.GenerateImageRequest
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.flow.transform
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds

/**
 * Generates an image using OpenAI API, requesting again with the same model
 * until an image URL has been emitted.
 *
 * A stream that ends without an image URL is requested again, up to three times in total;
 * a [ChatApiError.ImageGenerationError] is rethrown once the second attempt has failed.
 */
internal fun OpenAiClientImpl.generateImageFlow(
    prompt: String,
    size: String?,
    quality: String?,
): Flow<GenerateImageResult> = flow {
    val emitted = Ref.BooleanRef()

    // Read once, so every retry uses the same model.
    val primaryModel = imageEngineProvider.loadImageEngineType().value
    val maxAttempts = 2
    var attempt = 0

    // Attempt values 0, 1 and 2 pass this check, so at most three requests are made.
    while (attempt <= maxAttempts && !emitted.element) {
        attempt++
        try {
            val request = GenerateImageRequest(
                prompt = prompt,
                imageStyle = size,
                imageAspectRatio = quality,
                imageEngine = primaryModel,
            )

            // timeout sits before catch, so a timeout is also passed to the mapper.
            val results = openAiApi.generateImage(request)
                .timeout(30.seconds)
                .catch(generateImageCatchLambda)

            // Forward every result; the lambda marks when an image URL has arrived
            results.transform(generateImageResultLambda(emitted)).collect { emit(it) }
        } catch (e: ChatApiError.ImageGenerationError) {
            // Only the first attempt's error is swallowed and retried; other exception types are
            // not caught here and end the flow at once.
            if (attempt >= maxAttempts) throw e
        }
    }
}
