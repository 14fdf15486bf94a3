/*
 * Defines remote config access by typed key.
 */
package listener

import com.cyridex.lib_config.ConfigKey

/** Remote config: fetched and activated once, then read by key. */
interface ConfigManager {
    suspend fun fetchAndActivate(): Boolean

    fun getBoolean(key: ConfigKey): Boolean

    fun getLong(key: ConfigKey): Long

    fun getString(key: ConfigKey): String

    /**
     * Returns the same string as getString unless an implementation overrides it.
     */
    fun getConfigValue(key: ConfigKey): String = getString(key)
}
