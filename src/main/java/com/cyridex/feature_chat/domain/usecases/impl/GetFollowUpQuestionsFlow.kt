package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.takeWhile
import kotlin.jvm.internal.Ref
import com.cyridex.feature_chat.domain.models.GptModel
import logging.LoggerHolder

/**
 * Existing questions are emitted first, then streamed questions until tagsCount new ones have been
 * counted.
 */
internal suspend fun GetFollowUpQuestionUseCaseImpl.emitFollowUpQuestions(
    collector: FlowCollector<String>,
    existingFollowUpQuestions: List<String>,
    userRequest: Message.UserRequest,
    tagsCount: Int,
) {
    // Emit any existing follow-up questions
    existingFollowUpQuestions.forEach { collector.emit(it) }

    // Store the response and line count
    val lineCollector = StringBuilder()
    // The counter is shared with the collector, so takeWhile and onCompletion see its increments.
    val lineCount = Ref.IntRef()

    // Get a flow for the completion
    val completionFlow = openAiClient.getCompletionFlow(
        4000,
        listOf(userRequest),
        GptModel.GPT35.value,
        false,
        false,
        null,
        null,
    )

    // Collect the flow and process each item
    completionFlow
        .catch { LoggerHolder.error(it) }
        .map { it.text }
        .takeWhile { lineCount.element < tagsCount }
        .onCompletion {
            // Emit the final response if we haven't reached the tag limit yet
            if (lineCount.element < tagsCount) {
                // Whatever text is still buffered becomes the last question. An empty buffer emits
                // an empty string.
                val lastTag = lineCollector.toString().trim()
                collector.emit(lastTag)
            }
        }
        .collect(FollowUpLineCollector(lineCollector, lineCount, collector))
}
