/*
 * Collects visualization updates for one bot answer and applies each one to analytics, a stored
 * image counter, the message repository and the chat state. A value with an image URL counts as a
 * finished image, but every value is saved and rendered. Each value is written into the shared ref
 * before rendering.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import com.cyridex.lib_open_ai.client.Message.BotAnswer
import com.cyridex.lib_storage.storage.StorageKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ImagesVisualizationEmitter(
    private val presenter: ImagesViewModelDelegate,
    private val botAnswer: BotMessageItem,
    private val visualizationRef: Ref.ObjectRef<BotAnswer.Visualization>,
) : FlowCollector<BotAnswer.Visualization> {

    override suspend fun emit(value: BotAnswer.Visualization) {
        emitVisualization(value)
    }

    private suspend fun emitVisualization(visualization: BotAnswer.Visualization) {
        if (visualization.imageUrl != null) {
            val imageSettings = presenter.getState()?.imageSettings
            if (imageSettings != null) {
                presenter.analyticsAdapter.logImageReady(
                    size = imageSettings.size.value,
                    style = imageSettings.style.value
                )
            } else {
                presenter.analyticsAdapter.logImageReady(
                    size = "default",
                    style = "default",
                )
            }
            // Count the generated image
            val storage = presenter.increaseImageGenerationCountUseCase.storage
            // Reads with a default of 0, so the first finished image stores 1.
            storage.putLong(
                StorageKey.IMAGE_GENERATION_COUNT,
                storage.getLong(StorageKey.IMAGE_GENERATION_COUNT, 0L) + 1L
            )
            // The pending entry, keyed by the answer id, is cleared only once an image URL has
            // arrived.
            presenter.pendingVisualizations.remove(botAnswer.botAnswer.id)
        }
        visualizationRef.element = visualization

        // The repository copy starts from the item's original answer and sets only the new
        // visualization, so its other fields are kept.
        presenter.updateMessageUseCase.repository.updateMessage(
            botAnswer.botAnswer.copy(visualization = visualization)
        )

        // With no state the message is still persisted but nothing is reduced, and a null result
        // from updateBotImageVisualization also leaves the items unchanged.
        val items = presenter.getState()?.items ?: return
        presenter.updateBotImageVisualization(
            items = items,
            message = botAnswer.botAnswer,
            visualization = visualizationRef.element
        )?.let { list ->
            presenter.reduce { it.copy(items = list) }
        }
    }
}
