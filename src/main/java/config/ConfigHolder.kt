/*
 * Carries one ConfigManager reference and adds no behaviour of its own.
 */
package config

import listener.ConfigManager

class ConfigHolder(
    val configManager: listener.ConfigManager,
)
