/*
 * Non-streamed completion reply with its id, creation time, model, choices and optional usage.
 */
package com.cyridex.lib_open_ai.network.model

internal data class GetCompletionsResult(
    val id: String,
    val created: Long,
    val model: String,
    val choices: List<Choice>,
    val usage: Usage?,
)
