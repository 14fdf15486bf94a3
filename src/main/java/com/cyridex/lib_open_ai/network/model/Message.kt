package com.cyridex.lib_open_ai.network.model

/**
 * Both role and content are non-null and have no defaults.
 */
internal data class Message(
    /**
     * Role of sender.
     */
    val role: Role,

    /**
     * Message content
     */
    val content: String,
)
