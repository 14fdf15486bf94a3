/*
 * A streamed content fragment; content may be null in a chunk.
 */
package com.cyridex.lib_open_ai.network.model

data class Delta(val content: String?)
