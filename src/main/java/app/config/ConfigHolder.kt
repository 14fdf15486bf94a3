/*
 * Wraps a ConfigManager so it can be passed around as one held value.
 */
package app.config

import listener.ConfigManager

class ConfigHolder(val configManager: ConfigManager)
