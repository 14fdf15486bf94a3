/*
 * Carries the prompt, completion and total token counts as plain integers.
 */
package com.cyridex.lib_open_ai.network.model

data class Usage(
    val promptTokens: Int,
    val completionTokens: Int,
    val totalTokens: Int,
)
