/*
 * Both classes take the same KeyValueStorage and JsonConverter pair and expose them as public
 * properties; featurePromptsSelectionModule builds a new one on each request.
 */
package com.cyridex.feature_prompts_selection.domain

import app.json.JsonConverter
import storage.KeyValueStorage

/**
 * Hold the storage and the converter that favorite ids are written with.
 */
class AddToFavoritesUseCase(
    val storage: KeyValueStorage,
    val jsonConverter: JsonConverter,
)

class RemoveFromFavoritesUseCase(
    val storage: KeyValueStorage,
    val jsonConverter: JsonConverter,
)
