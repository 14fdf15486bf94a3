/*
 * Toggles a prompt's favourite status by rewriting the FavoriteIds JSON in settings storage, logs
 * an add or remove event, then reloads prompts without a forced refresh.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import com.cyridex.lib_prompts.model.FavoriteIds
import com.cyridex.lib_storage.storage.StorageKey
import java.util.UUID
import items.PromptItem

/**
 * @see PromptsViewModel.onFavoriteClicked
 */
internal suspend fun PromptsViewModel.onFavoriteClickedAction(item: PromptItem) {
    val prompt = item.prompt

    if (item.isFavorite) {
        val promptId = prompt.id

        // List minus removes only the first matching id, so [4, 7, 4] minus 4 gives [7, 4]; if
        // parsing yields null, favoriteIds stays null and that null is passed to toJson.
        val favoriteIds = settingsStorage
            .getString(StorageKey.FAVORITE_IDS)
            .let { jsonConverter.fromJson(FavoriteIds::class.java, it) }
            ?.let { it.copy(promptIds = (it.promptIds ?: emptyList()) - promptId) }

        settingsStorage.putString(
            StorageKey.FAVORITE_IDS,
            jsonConverter.toJson(favoriteIds),
        )

        analyticsAdapter.logEvent(
            "prompt_remove_from_fav",
            "prompt_title" to prompt.analyticsName
        )
    } else {
        val promptId = prompt.id

        // The id is appended without checking for an existing entry; when parsing yields null, a
        // new FavoriteIds with a random UUID and only this id is built.
        val favoriteIds = settingsStorage
            .getString(StorageKey.FAVORITE_IDS)
            .let { jsonConverter.fromJson(FavoriteIds::class.java, it) }
            ?.let { it.copy(promptIds = (it.promptIds ?: emptyList()) + promptId) }
            ?: FavoriteIds(
                UUID.randomUUID(),
                promptIds = listOf(promptId)
            )

        settingsStorage.putString(
            StorageKey.FAVORITE_IDS,
            jsonConverter.toJson(favoriteIds),
        )

        analyticsAdapter.logEvent(
            "prompt_add_to_fav",
            "prompt_title" to prompt.analyticsName
        )
    }

    // Runs after the storage write, so the reload sees the updated favourites.
    loadPrompts(forceRefresh = false)
}
