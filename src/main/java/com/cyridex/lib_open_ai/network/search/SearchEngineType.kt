package com.cyridex.lib_open_ai.network.search

/** The web search engine asked for in a completion request; BY_SERVER leaves the choice to the server. */
enum class SearchEngineType(val value: String?) {
    BY_SERVER(null),
    AUTO("auto"),
    GOOGLE("google"),
    BING("bing"),
}
