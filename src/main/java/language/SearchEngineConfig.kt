package language

import app.searchengine.SearchEngineProvider

/**
 * Holds a SearchEngineProvider for the settings debug panel.
 */
class SearchEngineConfig(
    val repository: SearchEngineProvider,
)
