/*
 * After the For You bottom sheet returns, waits 200 ms and then reloads prompts with a forced
 * refresh.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import kotlinx.coroutines.delay

/**
 * @see PromptsViewModel.onForYouBottomSheetResult
 */
internal suspend fun PromptsViewModel.onForYouBottomSheetResultAction() {
    delay(200L)
    loadPrompts(forceRefresh = true)
}
