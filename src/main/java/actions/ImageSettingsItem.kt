/*
 * A chat list row that carries image settings, keyed by timestamp.
 */
package actions

import com.cyridex.lib_image_settings.model.ImageSettings

data class ImageSettingsItem(
    override val timestamp: Long,
    val imageSettings: ImageSettings,
) : ChatListItem(timestamp)
