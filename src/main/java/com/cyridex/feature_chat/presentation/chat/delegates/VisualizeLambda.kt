/*
 * Starts image generation for a bot message. A blank visualization is first written to the
 * repository and the chat list. Results are then collected by an ImagesVisualizationEmitter
 * holding the same visualization reference. On failure the message is marked as a DOWNLOAD error,
 * which RetryGetImageUrlLambda handles by calling visualize again.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import com.cyridex.lib_open_ai.client.Message
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class VisualizeLambda(
    private val botMessage: BotMessageItem,
    private val delegate: ImagesViewModelDelegate,
    private val onError: suspend (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Shared with the emitter
        val isolatedVisualization = Ref.ObjectRef<Message.BotAnswer.Visualization>()
        isolatedVisualization.element = Message.BotAnswer.Visualization()

        // The copied answer carries the blank visualization in place of any earlier one.
        val isolatedBotAnswer =
            botMessage.botAnswer.copy(visualization = isolatedVisualization.element)
        delegate.updateMessageUseCase.repository.updateMessage(isolatedBotAnswer)

        // Проапдейтить вьюсейт
        val viewState = delegate.getState() ?: return
        // A null result returns before any analytics event or request.
        val updatedItems =
            delegate.updateBotImageVisualization(
                viewState.items,
                botMessage.botAnswer,
                isolatedVisualization.element,
            )
                ?: return
        delegate.reduce { it.copy(items = updatedItems) }

        delegate.analyticsAdapter.logEvent("image_request_sent")
        // The state is read again after the reduce, so the settings come from the latest state.
        val viewState2 = delegate.getState() ?: return
        val question = botMessage.botAnswer.text

        delegate.generateImageUseCase
            .generate(query = question, settings = viewState2.imageSettings)
            .catch { error ->
                delegate.pendingVisualizations.remove(botMessage.botAnswer.id)
                val items = delegate.getState()?.items.orEmpty()

                val errorVisualization =
                    Message.BotAnswer.Visualization(
                        isError = true,
                        type = Message.BotAnswer.Visualization.Type.DOWNLOAD,
                    )
                // If the message can't be updated, the current items are re-emitted unchanged.
                val updated =
                    delegate.updateBotImageVisualization(items, botMessage.botAnswer, errorVisualization)
                delegate.reduce { it.copy(items = updated ?: items) }

                onError(error)
            }.collect(
                ImagesVisualizationEmitter(
                    presenter = delegate,
                    botAnswer = botMessage,
                    visualizationRef = isolatedVisualization,
                ),
            )
    }
}
