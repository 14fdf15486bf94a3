/*
 * One streamed completion chunk whose defaults give empty, zero or null values when a field is not
 * supplied.
 */
package com.cyridex.lib_open_ai.network.model

internal data class GetCompletionsStreamedResult(
    val id: String = "",
    val created: Long = 0L,
    val model: String = "",
    val choices: List<ChoiceStreamed> = emptyList(),
    val data: ResponseData? = null,
)
