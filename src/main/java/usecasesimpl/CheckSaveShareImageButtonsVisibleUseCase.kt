/*
 * Returns the remote config flag for image buttons in the chat, read from the config manager on
 * every call.
 */
package usecasesimpl

import app.config.ConfigHolder
import com.cyridex.lib_config.ConfigKey

class CheckSaveShareImageButtonsVisibleUseCase(private val configAdapter: ConfigHolder) {
    operator fun invoke(): Boolean = configAdapter.configManager.getBoolean(ConfigKey.SHOW_IMAGE_BUTTONS_IN_CHAT)
}
