/*
 * Returns the remote config's stop button flag, read from the config manager on each call.
 */
package usecasesimpl

import app.config.ConfigHolder
import com.cyridex.lib_config.ConfigKey

class CheckStopButtonEnabledUseCase(private val configAdapter: ConfigHolder) {
    operator fun invoke(): Boolean = configAdapter.configManager.getBoolean(ConfigKey.STOP_BUTTON_ENABLED)
}
