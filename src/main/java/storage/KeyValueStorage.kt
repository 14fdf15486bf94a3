/*
 * Wraps one private SharedPreferences file with typed getters and setters keyed by
 * StorageKey.name; several method names are aliases of the same call.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.cyridex.lib_storage.storage.StorageKey

/**
 * The app's key-value settings, kept in one SharedPreferences file under each key's name.
 */
class KeyValueStorage(context: Context) {
    /**
     * Two StorageKeys with the same name share one entry, and reading an entry as a type other
     * than the one written throws ClassCastException.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun contains(key: StorageKey): Boolean = preferences.contains(key.name)

    fun getBoolean(key: StorageKey, default: Boolean = false): Boolean =
        preferences.getBoolean(key.name, default)

    fun putBoolean(key: StorageKey, value: Boolean) {
        // apply writes in the background: reads see the new value at once, but a crash right after
        // may lose it.
        preferences.edit().putBoolean(key.name, value).apply()
    }

    /**
     * Aliases such as set/put and get/getLong share one code path, so they always agree.
     */
    fun setBoolean(key: StorageKey, value: Boolean) = putBoolean(key, value)

    fun getLong(key: StorageKey, default: Long = 0L): Long = preferences.getLong(key.name, default)

    fun putLong(key: StorageKey, value: Long) {
        preferences.edit().putLong(key.name, value).apply()
    }

    fun get(key: StorageKey, default: Long): Long = getLong(key, default)

    fun put(key: StorageKey, value: Long) = putLong(key, value)

    fun getInt(key: StorageKey, default: Int = 0): Int = preferences.getInt(key.name, default)

    fun putInt(key: StorageKey, value: Int) {
        preferences.edit().putInt(key.name, value).apply()
    }

    fun setInt(key: StorageKey, value: Int) = putInt(key, value)

    /**
     * A missing key gives default, "" unless a caller passes another.
     */
    fun getString(key: StorageKey, default: String = ""): String =
        preferences.getString(key.name, default) ?: default

    fun putString(key: StorageKey, value: String) {
        preferences.edit().putString(key.name, value).apply()
    }

    private companion object {
        /**
         * Changing this name starts from an empty store; earlier values stay behind in the old
         * file.
         */
        const val PREFERENCES_NAME = "key_value_storage"
    }
}
