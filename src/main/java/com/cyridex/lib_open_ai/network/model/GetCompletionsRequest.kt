/*
 * Completion request holding the model, messages and token cap, plus flags enabling image
 * generation and web search with their optional settings.
 */
package com.cyridex.lib_open_ai.network.model

internal data class GetCompletionsRequest(
    val model: String,
    val messages: List<Message>,
    val maxTokens: Int,
    val functionImageGen: Boolean,
    val functionWebSearch: Boolean,
    val webSearchEngine: String?,
    val imageStyle: String?,
    val imageAspectRatio: String?,
    val imageEngine: String?,
)
