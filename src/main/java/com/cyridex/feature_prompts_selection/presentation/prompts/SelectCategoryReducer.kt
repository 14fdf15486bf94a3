/*
 * Reducer that selects the given category and raises a scroll-to-top event, the same change
 * onCategorySelectedAction applies inline.
 */
package com.cyridex.feature_prompts_selection.presentation.prompts

import app.prompts.PromptsViewState
import util.StateFlows

internal class SelectCategoryReducer(
    private val categoryId: Long,
) : (PromptsViewState) -> PromptsViewState {
    override fun invoke(state: PromptsViewState) = state.copy(
        selectedCategoryId = categoryId,
        scrollTop = StateFlows.eventOf(true)
    )
}
