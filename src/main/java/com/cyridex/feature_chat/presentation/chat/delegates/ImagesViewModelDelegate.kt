/*
 * Attaches image visualizations to bot answers in the chat view state. The matching BotMessageItem
 * is rebuilt with the new visualization, the updated answer is persisted through
 * updateMessageUseCase, and the new list is reduced into state. Image settings go through reducers
 * that receive this delegate. visualize starts generation on the effects scope on dispatcherIo and
 * keeps its Job in pendingVisualizations under the message id, and onStop clears that map. The
 * retry and visualize paths need getState() or getEffects() to be non-null; otherwise they return
 * without doing anything.
 */
package com.cyridex.feature_chat.presentation.chat.delegates

import actions.BotMessageItem
import actions.ChatListItem
import actions.ChatViewState
import analytics3.AnalyticsLogger
import app.base.collectors.ViewStateHolder
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import dispatchers.IoDispatcher
import images.GenerateImageUseCase
import images.GetImageUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messages.UpdateMessageUseCase
import time.CurrentTimeProvider
import usage.IncreaseImageGenerationCountUseCase

class ImagesViewModelDelegate(
    val analyticsAdapter: AnalyticsLogger,
    private val getImageUseCase: GetImageUseCase,
    internal val updateMessageUseCase: UpdateMessageUseCase,
    internal val increaseImageGenerationCountUseCase: IncreaseImageGenerationCountUseCase,
    internal val generateImageUseCase: GenerateImageUseCase,
    private val dispatcherIo: IoDispatcher,
    internal val currentTimeProvider: CurrentTimeProvider,
) : ViewStateHolder<ChatViewState>() {

    /**
     * Jobs keyed by bot answer id; assigning under an id that is already present replaces the
     * stored reference.
     */
    internal val pendingVisualizations = mutableMapOf<String, Job>()

    fun addInitialSettings() {
        reduce(AddInitialSettingsReducer(this))
    }

    fun onImageSettingsResult(imageSettings: ImageSettings) {
        analyticsAdapter.logEvent(
            "image_settings_apply",
            "size" to imageSettings.size.value,
            "style" to imageSettings.style.value,
        )

        reduce(ImageSettingsResultReducer(this, imageSettings))
    }

    suspend fun getItemsWithVisualization(
        items: List<ChatListItem>,
        botAnswer: Message.BotAnswer,
    ): List<ChatListItem> {
        // An answer without a visualization returns the list unchanged and logs no analytics
        // event.
        val visualization = botAnswer.visualization ?: return items

        analyticsAdapter.logEvent("image_link_detected")

        // Replace bot answer in items
        val updatedItems = updateBotImageVisualization(
            items = items,
            message = botAnswer,
            visualization = visualization,
        )

        // If the update yields null, the input list is used instead.
        return updatedItems ?: items
    }

    internal suspend fun retryImageGeneration(botMessageItem: BotMessageItem) {
        analyticsAdapter.logEvent("image_generation_retry_download")

        val currentVisualization = botMessageItem.botAnswer.visualization
        // Retries only when the answer already carries a visualization without an error.
        if (currentVisualization == null || currentVisualization.isError) return

        // With no imageId there is nothing to fetch, so state stays as it is.
        val url = currentVisualization.imageId ?: return
        val visualization = getImageUseCase(url)
        // Items are read after the suspending fetch, so the replacement is built on the list as it
        // stands once the image is back.
        val items = getState()?.items ?: return

        val updatedItems = updateBotImageVisualization(
            items = items,
            message = botMessageItem.botAnswer,
            visualization = visualization,
        ) ?: return
        reduce { viewState ->
            viewState.copy(
                items = updatedItems,
            )
        }
    }

    fun visualize(
        chatItem: BotMessageItem,
        onError: suspend (Throwable) -> Unit,
    ) {
        // When getEffects() returns null, nothing is launched and no Job is recorded.
        val scope = getEffects() ?: return

        val messageId = chatItem.botAnswer.id

        // VisualizeLambda is the coroutine body and is given onError itself, while
        // onRetryGetImageUrl catches errors around its lambda instead.
        pendingVisualizations[messageId] = scope.launch(dispatcherIo, block = VisualizeLambda(chatItem, this, onError))
    }

    fun onRetryGetImageUrl(
        item: BotMessageItem,
        onError: suspend (Throwable) -> Unit,
    ) {
        // Any Exception thrown by RetryGetImageUrlLambda is passed to onError, so it does not
        // escape the launched coroutine.
        getEffects()?.launch(dispatcherIo) {
            try {
                RetryGetImageUrlLambda(item, this@ImagesViewModelDelegate, onError)(this)
            } catch (exception: Exception) {
                onError(exception)
            }
        }
    }

    override fun onStop() {
        pendingVisualizations.clear()
    }

    internal suspend fun updateBotImageVisualization(
        items: List<ChatListItem>,
        message: Message.BotAnswer,
        visualization: Message.BotAnswer.Visualization,
    ): List<ChatListItem>? {
        // The item is matched by bot answer id; when no item matches, the list is returned as is
        // and nothing is persisted.
        val botMessage = items
            .filterIsInstance<BotMessageItem>()
            .firstOrNull { it.botAnswer.id == message.id }
            ?: return items

        return items.indexOf(botMessage).takeIf { it != -1 }?.let { itemIndex ->
            val updatedItems = items.toMutableList()
            val updatedMessage = botMessage.botAnswer.copy(visualization = visualization)
            // The updated answer is persisted before the list is rebuilt.
            updateMessageUseCase(updatedMessage)

            // Put the updated item right after the old one, then drop the old one
            updatedItems.add(
                itemIndex + 1,
                botMessage.copy(
                    botAnswer = updatedMessage,
                    isVisualizationAvailable = botMessage.isVisualizationAvailable,
                ),
            )
            // Example: for [a, b, old, c] with old at index 2, inserting at 3 gives [a, b, old,
            // new, c], and removing index 2 leaves [a, b, new, c], the same position as before.
            updatedItems.removeAt(itemIndex)
            updatedItems.toList()
        } ?: items
    }

}
