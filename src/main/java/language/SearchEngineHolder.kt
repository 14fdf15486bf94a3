package language

import app.searchengine.SearchEngineProvider

/**
 * Keeps a SearchEngineProvider privately and exposes no members of its own.
 */
class SearchEngineHolder(
    private val searchEngineProvider: SearchEngineProvider,
)
