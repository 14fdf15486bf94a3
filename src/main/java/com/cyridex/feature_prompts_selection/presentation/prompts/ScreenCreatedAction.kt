/*
 * On screen creation, checks the banner and asks the view to open For You whenever its
 * bottom-sheet key is absent from storage. It then loads prompts without forcing a refresh.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import app.prompts.OpenForYou
import com.cyridex.lib_storage.storage.StorageKey

/**
 * @see PromptsViewModel.onScreenCreated
 */
internal suspend fun PromptsViewModel.onScreenCreatedAction() {
    checkBanner()

    if (!settingsStorage.contains(StorageKey.FOR_YOU_BOTTOM_SHEET_SHOWN)) {
        sendAction(OpenForYou)
    }

    loadPrompts(forceRefresh = false)
}
