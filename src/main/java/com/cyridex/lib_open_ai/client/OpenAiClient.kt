package com.cyridex.lib_open_ai.client

import kotlinx.coroutines.flow.Flow

/**
 * The assistant's API as the app uses it: streamed completions of a chat's messages, image
 * generation and image lookup.
 */
interface OpenAiClient {
    fun generateImage(prompt: String, imageStyle: String?, imageAspectRatio: String?): Flow<*>

    suspend fun getImage(id: String): Result<Message.BotAnswer.Visualization>

    /**
     * Sends [messages] (oldest first) and streams the answer back: bot answer parts, and the
     * operations, web sources and analytics the server sends along.
     */
    suspend fun getCompletionFlow(
        tokenLimit: Int,
        messages: List<Message>,
        model: String,
        functionImageGen: Boolean,
        functionWebSearch: Boolean,
        imageStyle: String?,
        imageRatio: String?,
    ): Flow<Message>
}
