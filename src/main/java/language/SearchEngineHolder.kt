package language

import app.searchengine.SearchEngineProvider

/**
 * Holds a SearchEngineProvider for the settings debug panel.
 */
class SearchEngineHolder(
    val repository: SearchEngineProvider,
)
