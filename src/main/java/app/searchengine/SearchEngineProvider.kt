/*
 * Reads the chosen search engine from key-value storage, falling back to BY_SERVER.
 */
package app.searchengine

import com.cyridex.lib_open_ai.network.search.SearchEngineType
import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/** The search engine chosen in the debug settings (stored by ordinal), BY_SERVER when none is. */
class SearchEngineProvider(
    val keyValueStorage: KeyValueStorage,
) {
    fun loadSearchEngine(): SearchEngineType =
        if (keyValueStorage.contains(StorageKey.SEARCH_ENGINE_TYPE)) {
            // An ordinal past the enum's end, say 7 with fewer than eight entries, gives null from
            // getOrNull and so BY_SERVER rather than an exception.
            SearchEngineType.entries.getOrNull(keyValueStorage.getInt(StorageKey.SEARCH_ENGINE_TYPE))
                ?: SearchEngineType.BY_SERVER
        } else {
            SearchEngineType.BY_SERVER
        }
}
