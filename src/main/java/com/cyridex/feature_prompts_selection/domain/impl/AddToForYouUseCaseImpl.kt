/*
 * Adds a category to the persisted For You id list. It loads the current value, then either
 * appends the id or creates a new record with a random UUID, and stores the result as JSON under
 * FOR_YOU_IDS.
 */
package com.cyridex.feature_prompts_selection.domain.impl

import com.cyridex.lib_prompts.model.ForYouIds
import com.cyridex.lib_storage.storage.StorageKey
import app.json.JsonConverter as JsonParser
import com.cyridex.feature_prompts_selection.domain.AddToForYouUseCase
import com.cyridex.feature_prompts_selection.domain.LoadForYouUseCase
import storage.KeyValueStorage
import java.util.UUID

internal class AddToForYouUseCaseImpl(
    private val loadForYouUseCase: LoadForYouUseCase,
    private val keyValueStorage: KeyValueStorage,
    private val jsonParser: JsonParser,
) : AddToForYouUseCase {

    override suspend operator fun invoke(categoryId: Long) {
        // Append to the stored ids, or start a new set when none are stored yet
        val forYouIds = loadForYouUseCase()?.let { ids ->
            ids.copy(categoryIds = ids.categoryIds.orEmpty() + categoryId)
        } ?: ForYouIds(UUID.randomUUID(), listOf(categoryId))
        // Duplicates are kept: stored ids [3, 7] plus 3 are written back as [3, 7, 3].
        keyValueStorage.putString(StorageKey.FOR_YOU_IDS, jsonParser.toJson(forYouIds))
    }
}
