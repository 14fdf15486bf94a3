/*
 * Decides whether the what's-new content should be shown by comparing the current items with the
 * list saved as JSON under WHATS_NEW_CONTENT_SHOWN. When any item is new, the saved list is
 * replaced with the current one, so each call has a side effect and a repeated call with equal
 * items returns false.
 */
package com.cyridex.feature_whats_new.domain.impl

import com.cyridex.feature_whats_new.domain.WhatsNewItems
import com.cyridex.lib_storage.storage.StorageKey
import items.GetWhatsNewItemsUseCase
import app.json.JsonConverter
import storage.KeyValueStorage
import usecase.CheckWhatsNewRequiredUseCase

class CheckWhatsNewRequiredUseCaseImpl(
    private val keyValueStorage: KeyValueStorage,
    private val getWhatsNewItemsUseCase: GetWhatsNewItemsUseCase,
    private val jsonParser: JsonConverter,
) : CheckWhatsNewRequiredUseCase {
    override suspend operator fun invoke(): Boolean {
        val json =
            keyValueStorage.getString(StorageKey.WHATS_NEW_CONTENT_SHOWN)
        val whatsNewItems = jsonParser.fromJson(WhatsNewItems::class.java, json)
        // A missing or unparsable saved value yields an empty list, so every current item counts
        // as new.
        val showedItems = whatsNewItems?.items.orEmpty()

        val whatsNewItemsList = getWhatsNewItemsUseCase()

        // A stored SESSION value of exactly 1 forces a false result, but the saved list is still
        // updated.
        val isSecondOpen = keyValueStorage.getLong(StorageKey.SESSION, 0L) == 1L
        // Example: current [A, B] minus saved [A] leaves [B], which is non-empty, so the content
        // is new.
        val isContentNew = (whatsNewItemsList - showedItems).isNotEmpty()

        // Remember the current items so they are reported as new only once
        if (isContentNew) {
            val newWhatsNewItems = WhatsNewItems(whatsNewItemsList)
            val newJson = jsonParser.toJson(newWhatsNewItems)
            keyValueStorage.putString(StorageKey.WHATS_NEW_CONTENT_SHOWN, newJson)
        }

        return !isSecondOpen && isContentNew
    }
}
