/*
 * Returns the remote config boolean CHAT_SCREEN_FLAG as it is, read fresh on each call.
 */
package usecasesimpl

import app.config.ConfigHolder
import com.cyridex.lib_config.ConfigKey

class CheckChatResetAllowedUseCase(internal val configProvider: ConfigHolder) {
    operator fun invoke(): Boolean = configProvider.configManager.getBoolean(ConfigKey.CHAT_SCREEN_FLAG)
}
