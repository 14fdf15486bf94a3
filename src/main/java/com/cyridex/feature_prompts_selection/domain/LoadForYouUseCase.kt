/*
 * Reads the FOR_YOU_IDS string from key-value storage and converts it from JSON into ForYouIds.
 */
package com.cyridex.feature_prompts_selection.domain

import app.json.JsonConverter
import com.cyridex.lib_prompts.model.ForYouIds
import com.cyridex.lib_storage.storage.StorageKey
import storage.KeyValueStorage

/**
 * Reads the stored For You set; null when none is stored or it cannot be parsed.
 */
class LoadForYouUseCase(
    private val storage: KeyValueStorage,
    private val jsonConverter: JsonConverter,
) {
    /**
     * Storage is read again on every call and nothing is kept, so a set written in the meantime is
     * seen on the next call.
     */
    suspend operator fun invoke(): ForYouIds? =
        jsonConverter.fromJson(ForYouIds::class.java, storage.getString(StorageKey.FOR_YOU_IDS))
}
