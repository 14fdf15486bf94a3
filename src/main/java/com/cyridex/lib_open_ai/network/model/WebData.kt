/*
 * Wraps a non-null list of web sources, which can still be empty.
 */
package com.cyridex.lib_open_ai.network.model

data class WebData(
    val sources: List<WebSourceData>,
)
