/*
 * Wraps the config manager's fetch-and-activate call, logs the splash previews count, and returns
 * the fetch result unchanged.
 */
package com.cyridex.feature_splash_screen.config

import com.cyridex.lib_config.ConfigKey
import listener.ConfigManager
import logging.LoggerHolder

class ConfigAdapter(
    private val configManger: ConfigManager,
) {
    suspend fun fetchAndActivate(): Boolean {
        val fetchAndActivate = configManger.fetchAndActivate()
        // Runs only after the fetch returns, so it logs the value read at that point.
        LoggerHolder.debug(
            configManger.getConfigValue(ConfigKey.SPLASH_SCREEN_PREVIEWS_COUNT).toString()
        )
        return fetchAndActivate
    }
}
