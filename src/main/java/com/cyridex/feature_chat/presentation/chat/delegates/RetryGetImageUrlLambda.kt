/*
 * Chooses the retry action for a bot message's image from its visualization type. VISUALISE
 * re-runs generation through the delegate. DOWNLOAD logs an analytics event and calls visualize
 * again with the same error callback. A missing visualization or any other type does nothing.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.CoroutineScope

internal class RetryGetImageUrlLambda(
    private val botMessage: BotMessageItem,
    private val delegate: ImagesViewModelDelegate,
    private val onError: suspend (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (botMessage.botAnswer.visualization?.type) {
            Message.BotAnswer.Visualization.Type.VISUALISE -> {
                delegate.retryImageGeneration(botMessage)
            }

            Message.BotAnswer.Visualization.Type.DOWNLOAD -> {
                delegate.analyticsAdapter.logEvent("answer_visualization_retry_download")
                delegate.visualize(botMessage, onError)
            }

            else -> {
                // do nothing
            }
        }
    }
}
