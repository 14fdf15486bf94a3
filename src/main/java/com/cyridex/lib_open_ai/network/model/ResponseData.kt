/*
 * Holds one response's optional fields, each nullable, including any web sources.
 */
package com.cyridex.lib_open_ai.network.model

data class ResponseData(
    val operation: String?,
    val message: String?,
    val analytics: String?,
    val web: WebData?,
    val stop: String?,
)
