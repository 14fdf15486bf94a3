package config

import listener.ConfigManager

/**
 * Holds only the config manager and declares no members of its own.
 */
internal class ConfigHolder(
    private val configManager: listener.ConfigManager,
)
