/*
 * Handles a tap on a suggestion by hiding the visualization "new" label and then navigating to
 * that suggestion's prompt chat.
 */
package com.cyridex.feature_dashboard.presentation

import app.dashboard.NavigateToPromptChatAction
import app.dashboard.SuggestionListItem
import kotlinx.coroutines.CoroutineScope

internal class SuggestedItemClickBlock(
    private val viewModel: DashboardViewModel,
    private val clickedItem: SuggestionListItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setVisualizationNewLabelVisibleUseCase(false)
        viewModel.sendAction(NavigateToPromptChatAction(clickedItem.prompt))
        // Reloads prompts after navigating, so the recent and favorite items can reflect the
        // chosen prompt.
        viewModel.loadPrompts()
    }
}
