/*
 * Logs an image generation download to analytics, but only for a bot message whose visualization
 * is image generation and only when the second argument is true. Size and style come from the
 * images delegate's current image settings.
 */
package com.cyridex.feature_chat.presentation.chat

import actions.BotMessageItem
import actions.ChatViewState
import com.cyridex.lib_open_ai.client.Message

class ImageGenerationLogHandler(private val viewModel: ChatViewModel) : (BotMessageItem, Boolean) -> Unit {

    override fun invoke(item: BotMessageItem, namazu: Boolean) {
        // A null visualization fails the type check, so nothing is logged for it.
        if (item.botAnswer.visualization?.type == Message.BotAnswer.Visualization.Type.IMAGE_GENERATION && namazu) {
            val imagesFeature = viewModel.imagesDelegate
            // getState may return null, and the safe call below treats that the same as missing
            // settings.
            val state = imagesFeature.getState()
            val analytics = imagesFeature.analyticsAdapter

            // Without image settings in the state the download is logged with default values
            val imageSettings = state?.imageSettings
            if (imageSettings != null) {
                analytics.logImageGenerationDownload(imageSettings.size.value, imageSettings.style.value)
            } else {
                analytics.logImageGenerationDownload("default", "default")
            }
        }
    }
}
