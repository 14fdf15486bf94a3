/*
 * Holds one non-streamed completion choice with its full message.
 */
package com.cyridex.lib_open_ai.network.model

internal data class Choice(
    val message: Message,
    val index: Int,
    val logprobs: Int?,
    val finishReason: String?,
)
