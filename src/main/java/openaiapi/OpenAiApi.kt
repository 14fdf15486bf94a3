/*
 * Declares the Retrofit endpoints for chat completions, image generation and fetching an image;
 * each return type decides which call adapter wraps the request.
 */
package openaiapi

import com.cyridex.lib_open_ai.network.model.GenerateImageRequest
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import com.cyridex.lib_open_ai.network.model.GetCompletionsRequest
import com.cyridex.lib_open_ai.network.model.GetCompletionsStreamedResult
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The assistant's HTTP API. Streamed answers come as one JSON object a line, which the flow
 * converter reads as they arrive; errors surface when the returned flow is collected.
 */
internal interface OpenAiApi {
    /**
     * Streaming keeps Retrofit from buffering the whole body in memory before the converter starts
     * reading it.
     */
    @Streaming
    @POST("v1/chat/completions")
    suspend fun getCompletions(@Body request: GetCompletionsRequest): Flow<GetCompletionsStreamedResult>

    @Streaming
    @POST("v1/images/generations")
    suspend fun generateImage(@Body request: GenerateImageRequest): Flow<GenerateImageResult>

    /**
     * Errors are not thrown here: an HTTP error or network failure becomes the Result's failure,
     * and a body becomes its success.
     */
    @GET("v1/images/{id}")
    suspend fun fetchImage(@Path("id") id: String): Result<GenerateImageResult.Data.Image>
}
