package config

import com.cyridex.lib_config.ConfigKey
import listener.ConfigManager

/**
 * The remote config values the document and YouTube features read.
 */
class ConfigAdapter(
    val configManager: ConfigManager,
) {

    fun get(key: ConfigKey): Long = configManager.getLong(key)

    /** Largest document size in megabytes. */
    fun getMaxFileSizeMb(): Int = configManager.getLong(ConfigKey.DOC_MAX_FILE_SIZE_MB).toInt()
}
