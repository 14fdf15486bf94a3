package com.cyridex.lib_open_ai.network.image

/** The image engine asked for in requests; BY_SERVER leaves the choice to the server. */
enum class ImageEngineType(val value: String?) {
    BY_SERVER(null),
    PROXY("proxy"),
    DREAM_STUDIO("dreamstudio"),
}
