package com.cyridex.lib_prompts.model

import java.util.UUID

/**
 * Stored as JSON under StorageKey.FAVORITE_IDS; promptIds keep the order they were added in.
 */
data class FavoriteIds(
    val uuid: UUID,
    val promptIds: List<String>?,
)
