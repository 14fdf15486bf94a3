/*
 * Reducer that stores a freshly loaded prompts tree and reconciles the selected category against
 * the new category list, falling back to the first entry of categoryIds.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import com.cyridex.lib_prompts.model.Category
import com.cyridex.feature_prompts_selection.domain.LoadPromptsResult as PromptsTreeResult
import app.prompts.PromptsViewState

internal class CategoryIdsReducer(
    private val promptsTreeResult: PromptsTreeResult,
    private val categoryIds: List<Long>,
    private val categories: List<Category>,
    private val resetSelection: Boolean,
) : (PromptsViewState) -> PromptsViewState {
    /**
     * For example, with a selection of 5 and categories with ids 3 and 5, 5 is kept; if
     * resetSelection is true, 5 is gone or nothing was selected, the result is categoryIds' first
     * id, or null when that list is empty.
     */
    override fun invoke(state: PromptsViewState) = state.copy(
        promptsTreeResult = promptsTreeResult,
        // The current selection survives only if it still exists and no reset was requested
        selectedCategoryId = state.selectedCategoryId
            ?.let { if (!resetSelection && categories.any { category -> category.id == it }) it else null }
            ?: categoryIds.firstOrNull()
    )
}
