/*
 * Reads the badge number from remote config on every call.
 */
package freemessages

import com.cyridex.lib_config.ConfigKey
import config.ConfigHolder

/** The number of free messages a day that the free-messages badge announces. */
class GetFreeMessagesBadgeVariantUseCase(
    private val configHolder: ConfigHolder,
) {
    /**
     * toInt keeps the low 32 bits, so a config value outside the Int range wraps.
     */
    operator fun invoke(): Int = configHolder.configManager.getLong(ConfigKey.FREE_MESSAGES_COUNT).toInt()
}
