/*
 * Passes new image settings straight to imagesDelegate, without suspending.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.lib_image_settings.model.ImageSettings

internal fun ChatViewModel.onImageSettingResult(settings: ImageSettings) {
    imagesDelegate.onImageSettingsResult(settings)
}
