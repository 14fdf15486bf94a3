/*
 * Describes one web source by its title, URL, display link and icon URL, none null.
 */
package com.cyridex.lib_open_ai.network.model

data class WebSourceData(
    val title: String,
    val url: String,
    val displayLink: String,
    val iconUrl: String,
)
