/*
 * Handles a category tap by selecting the category and requesting a scroll to top, then logs a
 * click event for the section taken from the updated state.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import app.prompts.PromptsViewState
import util.StateFlows

/**
 * @see PromptsViewModel.onCategorySelected
 */
internal suspend fun PromptsViewModel.onCategorySelectedAction(categoryId: Long) {
    updateState {
        (this as PromptsViewState).copy(
            selectedCategoryId = categoryId,
            scrollTop = StateFlows.eventOf(true)
        )
    }

    // Read after updateState so selectedSection reflects the new category; nothing is logged when
    // there is no section or analytics name.
    state.value.selectedSection()?.analyticsName?.let {
        analyticsAdapter.logEvent(
            "category_click",
            "category" to it
        )
    }
}
