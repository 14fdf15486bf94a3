package com.cyridex.feature_prompts_selection.domain

import app.json.JsonConverter
import storage.KeyValueStorage

/**
 * Holds the storage and the parser that the stored favorite ids are read with.
 */
class LoadFavoritesUseCase(
    val storage: KeyValueStorage,
    val parser: JsonConverter,
)
