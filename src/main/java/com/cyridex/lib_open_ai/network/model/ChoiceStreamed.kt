/*
 * Streamed form of a choice that carries a partial Delta, not a whole message.
 */
package com.cyridex.lib_open_ai.network.model

data class ChoiceStreamed(
    val delta: Delta,
    val index: Int,
    val logprobs: Int?,
    val finishReason: String?,
)
