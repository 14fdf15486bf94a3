/*
 * Pairs a UUID with category ids, which may be null.
 */
package com.cyridex.lib_prompts.model

import java.util.UUID

data class ForYouIds(
    val uuid: UUID,
    val categoryIds: List<Long>?
)
